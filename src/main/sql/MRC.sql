-- MRC.db, built into the assets by the pom (sqlite3). Each area keeps its tables in its own section.
PRAGMA user_version=12;

-- ==== shared: NPS (one row per size string any table uses; an area adds missing sizes in its own section
-- with INSERT INTO NPS SELECT ... WHERE NOT EXISTS) ====
CREATE TABLE NPS (NPS TEXT, NPS_INCH TEXT, NPS_MM TEXT);
INSERT INTO NPS VALUES ('0.125','1/8','6');
INSERT INTO NPS VALUES ('0.25','1/4','8');
INSERT INTO NPS VALUES ('0.375','3/8','10');
INSERT INTO NPS VALUES ('0.5','1/2','15');
INSERT INTO NPS VALUES ('0.75','3/4','20');
INSERT INTO NPS VALUES ('1','1','25');
INSERT INTO NPS VALUES ('1.25','1 1/4','32');
INSERT INTO NPS VALUES ('1.5','1 1/2','40');
INSERT INTO NPS VALUES ('2','2','50');
INSERT INTO NPS VALUES ('2.5','2 1/2','65');
INSERT INTO NPS VALUES ('3','3','80');
INSERT INTO NPS VALUES ('3.5','3 1/2','90');
INSERT INTO NPS VALUES ('4','4','100');
INSERT INTO NPS VALUES ('5','5','125');
INSERT INTO NPS VALUES ('6','6','150');
INSERT INTO NPS VALUES ('8','8','200');
INSERT INTO NPS VALUES ('10','10','250');
INSERT INTO NPS VALUES ('12','12','300');
INSERT INTO NPS VALUES ('14','14','350');
INSERT INTO NPS VALUES ('16','16','400');
INSERT INTO NPS VALUES ('18','18','450');
INSERT INTO NPS VALUES ('20','20','500');
INSERT INTO NPS VALUES ('22','22','550');
INSERT INTO NPS VALUES ('24','24','600');
INSERT INTO NPS VALUES ('26','26','650');
INSERT INTO NPS VALUES ('28','28','700');
INSERT INTO NPS VALUES ('30','30','750');
INSERT INTO NPS VALUES ('32','32','800');
INSERT INTO NPS VALUES ('34','34','850');
INSERT INTO NPS VALUES ('36','36','900');
INSERT INTO NPS VALUES ('42','42','1050');
INSERT INTO NPS VALUES ('48','48','1200');
-- ==== end shared ====

-- ==== pipe ====
CREATE TABLE PIPE_WALL_THICKNESS_INCHES (Nominal_Pipe_Size TEXT, OD TEXT, SCH_5S TEXT, SCH_10S TEXT, SCH_10 TEXT,
 NON_SCH1 TEXT, NON_SCH2 TEXT, GAS_DIST TEXT, SCH_20 TEXT, NON_SCH3 TEXT, NON_SCH4 TEXT, SCH_30 TEXT, STD_40S TEXT,
 SCH_40 TEXT, SCH_60 TEXT, XH_80S TEXT, SCH_80 TEXT, SCH_100 TEXT, SCH_120 TEXT, SCH_140 TEXT, SCH_160 TEXT, XXH TEXT);
INSERT INTO PIPE_WALL_THICKNESS_INCHES VALUES ('1/2','0.840','0.065','0.083','0.083','-','-','-','-','-','-','0.095','0.109','0.109','-','0.147','0.147','-','-','-','0.188','0.294');
INSERT INTO PIPE_WALL_THICKNESS_INCHES VALUES ('1','1.315','0.065','0.109','0.109','-','-','-','-','-','-','0.114','0.133','0.133','-','0.179','0.179','-','-','-','0.250','0.358');
INSERT INTO PIPE_WALL_THICKNESS_INCHES VALUES ('2','2.375','0.065','0.109','0.109','-','-','-','-','-','-','0.125','0.154','0.154','-','0.218','0.218','-','-','-','0.344','0.436');
INSERT INTO PIPE_WALL_THICKNESS_INCHES VALUES ('3','3.500','0.083','0.120','0.120','-','0.250','-','-','-','-','0.188','0.216','0.216','-','0.300','0.300','-','-','-','0.438','0.600');
INSERT INTO PIPE_WALL_THICKNESS_INCHES VALUES ('4','4.500','0.083','0.120','0.120','0.156','0.250','-','-','-','-','0.188','0.237','0.237','-','0.337','0.337','-','0.438','-','0.531','0.674');
INSERT INTO PIPE_WALL_THICKNESS_INCHES VALUES ('6','6.625','0.109','0.134','0.134','0.188','0.250','-','-','-','-','-','0.280','0.280','-','0.432','0.432','-','0.562','-','0.719','0.864');
INSERT INTO PIPE_WALL_THICKNESS_INCHES VALUES ('8','8.625','0.109','0.148','0.148','-','-','-','0.250','-','-','0.277','0.322','0.322','0.406','0.500','0.500','0.594','0.719','0.812','0.906','0.875');
-- Coating weights in lb per 100 linear feet; Cubic_Foot is concrete per 100 ft, 1 in thick.
CREATE TABLE CoatingWeights (NPS TEXT, FBE12_14 TEXT, FBE14_16 TEXT, FBE50 TEXT, S_E_Polyethylene TEXT, TGF TEXT, Synergy TEXT, Cubic_Foot TEXT);
INSERT INTO CoatingWeights VALUES ('2','5.6','6.5','23.3','18.7','9.3','12.4','7.4');
INSERT INTO CoatingWeights VALUES ('4','10.6','12.4','44.2','35.3','17.7','23.6','12.0');
INSERT INTO CoatingWeights VALUES ('6','15.6','18.2','65.0','52.0','26.0','34.7','16.6');
INSERT INTO CoatingWeights VALUES ('8','20.3','23.7','84.7','67.7','33.9','45.2','21.0');
INSERT INTO CoatingWeights VALUES ('12','30.0','35.0','125.2','100.1','50.1','66.8','30.0');
-- Working pressures by Barlow's formula, S = 75,000 psi, safety factors 6 and 8.
CREATE TABLE STAINLESS_STEEL_TUBING_DATA (Tube_OD TEXT, Wall_Thickness TEXT, Tube_ID TEXT, Inside_Area TEXT, Burst_PSI TEXT, Working_PSI6 TEXT, Working_PSI8 TEXT);
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.250','0.035','0.180','0.0254','21000','3500','2625');
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.250','0.049','0.152','0.0181','29400','4900','3675');
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.375','0.035','0.305','0.0731','14000','2333','1750');
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.375','0.049','0.277','0.0603','19600','3267','2450');
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.375','0.065','0.245','0.0471','26000','4333','3250');
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.500','0.035','0.430','0.1452','10500','1750','1313');
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.500','0.049','0.402','0.1269','14700','2450','1838');
INSERT INTO STAINLESS_STEEL_TUBING_DATA VALUES ('0.500','0.065','0.370','0.1075','19500','3250','2438');
-- ==== end pipe ====

-- ==== pipe2 ====
CREATE TABLE Pipe_Truck_Loading_Chart (Nominal_Pipe_Size TEXT, OD TEXT, Wall TEXT, Weight TEXT, Pieces TEXT, Footage TEXT);
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('2','2.375','0.154','3.66','292','12,264');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('2','2.375','0.218','5.03','213','8,946');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('4','4.500','0.237','10.80','99','4,158');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('4','4.500','0.337','15.00','71','2,982');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('4','4.500','0.531','22.53','47','1,974');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('6','6.625','0.280','18.99','56','2,352');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('6','6.625','0.432','28.60','37','1,554');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('8','8.625','0.250','22.38','47','1,974');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('8','8.625','0.322','28.58','37','1,554');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('8','8.625','0.500','43.43','24','1,008');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('12','12.750','0.375','49.61','21','882');
INSERT INTO Pipe_Truck_Loading_Chart VALUES ('12','12.750','0.500','65.48','16','672');
-- ==== end pipe2 ====

-- ==== valve ====
CREATE TABLE BallFullPort (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO BallFullPort VALUES ('2','150','Raised Face','7.00');
INSERT INTO BallFullPort VALUES ('2','150','Butt Weld End','8.50');
INSERT INTO BallFullPort VALUES ('2','150','RTJ','7.50');
INSERT INTO BallFullPort VALUES ('2','300','Raised Face','8.50');
INSERT INTO BallFullPort VALUES ('2','300','Butt Weld End','8.50');
INSERT INTO BallFullPort VALUES ('2','300','RTJ','9.12');
INSERT INTO BallFullPort VALUES ('3','150','Raised Face','8.00');
INSERT INTO BallFullPort VALUES ('3','150','Butt Weld End','11.12');
INSERT INTO BallFullPort VALUES ('3','150','RTJ','8.50');
INSERT INTO BallFullPort VALUES ('3','300','Raised Face','11.12');
INSERT INTO BallFullPort VALUES ('3','300','Butt Weld End','11.12');
INSERT INTO BallFullPort VALUES ('3','300','RTJ','11.75');
INSERT INTO BallFullPort VALUES ('4','150','Raised Face','9.00');
INSERT INTO BallFullPort VALUES ('4','150','Butt Weld End','12.00');
INSERT INTO BallFullPort VALUES ('4','150','RTJ','9.50');
INSERT INTO BallFullPort VALUES ('4','300','Raised Face','12.00');
INSERT INTO BallFullPort VALUES ('4','300','Butt Weld End','12.00');
INSERT INTO BallFullPort VALUES ('4','300','RTJ','12.62');
CREATE TABLE BallReduced (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO BallReduced VALUES ('2','150','Raised Face','7.00');
INSERT INTO BallReduced VALUES ('2','150','Butt Weld End','8.50');
INSERT INTO BallReduced VALUES ('2','300','Raised Face','8.50');
INSERT INTO BallReduced VALUES ('2','300','Butt Weld End','8.50');
INSERT INTO BallReduced VALUES ('3','150','Raised Face','8.00');
INSERT INTO BallReduced VALUES ('3','150','Butt Weld End','11.12');
INSERT INTO BallReduced VALUES ('3','300','Raised Face','11.12');
INSERT INTO BallReduced VALUES ('3','300','Butt Weld End','11.12');
INSERT INTO BallReduced VALUES ('4','150','Raised Face','9.00');
INSERT INTO BallReduced VALUES ('4','150','Butt Weld End','12.00');
INSERT INTO BallReduced VALUES ('4','300','Raised Face','12.00');
INSERT INTO BallReduced VALUES ('4','300','Butt Weld End','12.00');
CREATE TABLE ButterflyLug (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO ButterflyLug VALUES ('3','150','Flat Face','1.81');
INSERT INTO ButterflyLug VALUES ('3','150','Raised Face','1.88');
INSERT INTO ButterflyLug VALUES ('3','300','Raised Face','1.88');
INSERT INTO ButterflyLug VALUES ('4','150','Flat Face','2.06');
INSERT INTO ButterflyLug VALUES ('4','150','Raised Face','2.12');
INSERT INTO ButterflyLug VALUES ('4','300','Raised Face','2.12');
INSERT INTO ButterflyLug VALUES ('6','150','Flat Face','2.19');
INSERT INTO ButterflyLug VALUES ('6','150','Raised Face','2.25');
INSERT INTO ButterflyLug VALUES ('6','300','Raised Face','2.31');
CREATE TABLE Butterfly_Valve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO Butterfly_Valve VALUES ('3','150','Flat Face','1.81');
INSERT INTO Butterfly_Valve VALUES ('3','150','Raised Face','1.88');
INSERT INTO Butterfly_Valve VALUES ('3','300','Raised Face','1.88');
INSERT INTO Butterfly_Valve VALUES ('4','150','Flat Face','2.06');
INSERT INTO Butterfly_Valve VALUES ('4','150','Raised Face','2.12');
INSERT INTO Butterfly_Valve VALUES ('4','300','Raised Face','2.12');
INSERT INTO Butterfly_Valve VALUES ('6','150','Flat Face','2.19');
INSERT INTO Butterfly_Valve VALUES ('6','150','Raised Face','2.25');
INSERT INTO Butterfly_Valve VALUES ('6','300','Raised Face','2.31');
CREATE TABLE LiftCheckValve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value_Long TEXT, Value_Short TEXT);
INSERT INTO LiftCheckValve VALUES ('2','150','Raised Face','8.00','NA');
INSERT INTO LiftCheckValve VALUES ('2','150','Butt Weld End','8.00','NA');
INSERT INTO LiftCheckValve VALUES ('2','300','Raised Face','10.50','NA');
INSERT INTO LiftCheckValve VALUES ('2','300','Butt Weld End','10.50','NA');
INSERT INTO LiftCheckValve VALUES ('3','150','Raised Face','9.50','NA');
INSERT INTO LiftCheckValve VALUES ('3','150','Butt Weld End','9.50','NA');
INSERT INTO LiftCheckValve VALUES ('3','300','Raised Face','12.50','NA');
INSERT INTO LiftCheckValve VALUES ('3','300','Butt Weld End','12.50','NA');
INSERT INTO LiftCheckValve VALUES ('4','150','Raised Face','11.50','NA');
INSERT INTO LiftCheckValve VALUES ('4','150','Butt Weld End','11.50','NA');
INSERT INTO LiftCheckValve VALUES ('4','300','Raised Face','14.00','NA');
INSERT INTO LiftCheckValve VALUES ('4','300','Butt Weld End','14.00','NA');
CREATE TABLE SwingCheckValve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value_Long TEXT, Value_Short TEXT);
INSERT INTO SwingCheckValve VALUES ('2','150','Raised Face','8.00','NA');
INSERT INTO SwingCheckValve VALUES ('2','150','Flat Face','8.00','NA');
INSERT INTO SwingCheckValve VALUES ('2','300','Raised Face','10.50','8.50');
INSERT INTO SwingCheckValve VALUES ('2','300','Butt Weld End','NA','8.50');
INSERT INTO SwingCheckValve VALUES ('3','150','Raised Face','9.50','NA');
INSERT INTO SwingCheckValve VALUES ('3','150','Flat Face','9.50','NA');
INSERT INTO SwingCheckValve VALUES ('3','300','Raised Face','12.50','11.12');
INSERT INTO SwingCheckValve VALUES ('3','300','Butt Weld End','NA','11.12');
INSERT INTO SwingCheckValve VALUES ('4','150','Raised Face','11.50','NA');
INSERT INTO SwingCheckValve VALUES ('4','150','Flat Face','11.50','NA');
INSERT INTO SwingCheckValve VALUES ('4','300','Raised Face','14.00','12.00');
INSERT INTO SwingCheckValve VALUES ('4','300','Butt Weld End','NA','12.00');
CREATE TABLE WaferCheckValve (Valve_Size TEXT, Class_Type TEXT, Value_Long TEXT, Value_Short TEXT);
INSERT INTO WaferCheckValve VALUES ('2','150','2.38','NA');
INSERT INTO WaferCheckValve VALUES ('2','300','2.38','2.12');
INSERT INTO WaferCheckValve VALUES ('3','150','2.62','NA');
INSERT INTO WaferCheckValve VALUES ('3','300','2.88','2.50');
INSERT INTO WaferCheckValve VALUES ('4','150','2.62','NA');
INSERT INTO WaferCheckValve VALUES ('4','300','2.88','2.50');
CREATE TABLE YPatternCheckValve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO YPatternCheckValve VALUES ('2','150','Raised Face','8.00');
INSERT INTO YPatternCheckValve VALUES ('2','150','Butt Weld End','8.00');
INSERT INTO YPatternCheckValve VALUES ('2','300','Raised Face','10.50');
INSERT INTO YPatternCheckValve VALUES ('2','300','RTJ','11.12');
INSERT INTO YPatternCheckValve VALUES ('3','150','Raised Face','9.50');
INSERT INTO YPatternCheckValve VALUES ('3','150','Butt Weld End','9.50');
INSERT INTO YPatternCheckValve VALUES ('3','300','Raised Face','12.50');
INSERT INTO YPatternCheckValve VALUES ('3','300','RTJ','13.12');
INSERT INTO YPatternCheckValve VALUES ('4','150','Raised Face','11.50');
INSERT INTO YPatternCheckValve VALUES ('4','150','Butt Weld End','11.50');
INSERT INTO YPatternCheckValve VALUES ('4','300','Raised Face','14.00');
INSERT INTO YPatternCheckValve VALUES ('4','300','RTJ','14.62');
CREATE TABLE Gate_DoubleDiscValve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO Gate_DoubleDiscValve VALUES ('2','150','Raised Face','7.00');
INSERT INTO Gate_DoubleDiscValve VALUES ('2','150','Butt Weld End','8.50');
INSERT INTO Gate_DoubleDiscValve VALUES ('2','300','Raised Face','8.50');
INSERT INTO Gate_DoubleDiscValve VALUES ('2','300','Butt Weld End','8.50');
INSERT INTO Gate_DoubleDiscValve VALUES ('3','150','Raised Face','8.00');
INSERT INTO Gate_DoubleDiscValve VALUES ('3','150','Butt Weld End','11.12');
INSERT INTO Gate_DoubleDiscValve VALUES ('3','300','Raised Face','11.12');
INSERT INTO Gate_DoubleDiscValve VALUES ('3','300','Butt Weld End','11.12');
INSERT INTO Gate_DoubleDiscValve VALUES ('4','150','Raised Face','9.00');
INSERT INTO Gate_DoubleDiscValve VALUES ('4','150','Butt Weld End','12.00');
INSERT INTO Gate_DoubleDiscValve VALUES ('4','300','Raised Face','12.00');
INSERT INTO Gate_DoubleDiscValve VALUES ('4','300','Butt Weld End','12.00');
CREATE TABLE Gate_SolidWedgeValve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO Gate_SolidWedgeValve VALUES ('2','150','Raised Face','7.00');
INSERT INTO Gate_SolidWedgeValve VALUES ('2','150','Butt Weld End','8.50');
INSERT INTO Gate_SolidWedgeValve VALUES ('2','150','RTJ','7.50');
INSERT INTO Gate_SolidWedgeValve VALUES ('2','300','Raised Face','8.50');
INSERT INTO Gate_SolidWedgeValve VALUES ('2','300','Butt Weld End','8.50');
INSERT INTO Gate_SolidWedgeValve VALUES ('2','300','RTJ','9.12');
INSERT INTO Gate_SolidWedgeValve VALUES ('3','150','Raised Face','8.00');
INSERT INTO Gate_SolidWedgeValve VALUES ('3','150','Butt Weld End','11.12');
INSERT INTO Gate_SolidWedgeValve VALUES ('3','150','RTJ','8.50');
INSERT INTO Gate_SolidWedgeValve VALUES ('3','300','Raised Face','11.12');
INSERT INTO Gate_SolidWedgeValve VALUES ('3','300','Butt Weld End','11.12');
INSERT INTO Gate_SolidWedgeValve VALUES ('3','300','RTJ','11.75');
INSERT INTO Gate_SolidWedgeValve VALUES ('4','150','Raised Face','9.00');
INSERT INTO Gate_SolidWedgeValve VALUES ('4','150','Butt Weld End','12.00');
INSERT INTO Gate_SolidWedgeValve VALUES ('4','150','RTJ','9.50');
INSERT INTO Gate_SolidWedgeValve VALUES ('4','300','Raised Face','12.00');
INSERT INTO Gate_SolidWedgeValve VALUES ('4','300','Butt Weld End','12.00');
INSERT INTO Gate_SolidWedgeValve VALUES ('4','300','RTJ','12.62');
CREATE TABLE Gate_ThroughConduitValve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO Gate_ThroughConduitValve VALUES ('2','150','Raised Face','7.00');
INSERT INTO Gate_ThroughConduitValve VALUES ('2','150','Butt Weld End','8.50');
INSERT INTO Gate_ThroughConduitValve VALUES ('2','300','Raised Face','8.50');
INSERT INTO Gate_ThroughConduitValve VALUES ('2','300','Butt Weld End','8.50');
INSERT INTO Gate_ThroughConduitValve VALUES ('3','150','Raised Face','8.00');
INSERT INTO Gate_ThroughConduitValve VALUES ('3','150','Butt Weld End','11.12');
INSERT INTO Gate_ThroughConduitValve VALUES ('3','300','Raised Face','11.12');
INSERT INTO Gate_ThroughConduitValve VALUES ('3','300','Butt Weld End','11.12');
INSERT INTO Gate_ThroughConduitValve VALUES ('4','150','Raised Face','9.00');
INSERT INTO Gate_ThroughConduitValve VALUES ('4','150','Butt Weld End','12.00');
INSERT INTO Gate_ThroughConduitValve VALUES ('4','300','Raised Face','12.00');
INSERT INTO Gate_ThroughConduitValve VALUES ('4','300','Butt Weld End','12.00');
CREATE TABLE Globe_Tpattern (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value_Long TEXT, Value_Short TEXT);
INSERT INTO Globe_Tpattern VALUES ('2','150','Raised Face','8.00','NA');
INSERT INTO Globe_Tpattern VALUES ('2','150','Butt Weld End','8.00','NA');
INSERT INTO Globe_Tpattern VALUES ('2','300','Raised Face','10.50','NA');
INSERT INTO Globe_Tpattern VALUES ('2','300','RTJ','11.12','NA');
INSERT INTO Globe_Tpattern VALUES ('3','150','Raised Face','9.50','NA');
INSERT INTO Globe_Tpattern VALUES ('3','150','Butt Weld End','9.50','NA');
INSERT INTO Globe_Tpattern VALUES ('3','300','Raised Face','12.50','NA');
INSERT INTO Globe_Tpattern VALUES ('3','300','RTJ','13.12','NA');
INSERT INTO Globe_Tpattern VALUES ('4','150','Raised Face','11.50','NA');
INSERT INTO Globe_Tpattern VALUES ('4','150','Butt Weld End','11.50','NA');
INSERT INTO Globe_Tpattern VALUES ('4','300','Raised Face','14.00','NA');
INSERT INTO Globe_Tpattern VALUES ('4','300','RTJ','14.62','NA');
CREATE TABLE Globe_YpatternValve (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO Globe_YpatternValve VALUES ('2','150','Raised Face','8.00');
INSERT INTO Globe_YpatternValve VALUES ('2','150','Butt Weld End','8.00');
INSERT INTO Globe_YpatternValve VALUES ('2','300','Raised Face','10.50');
INSERT INTO Globe_YpatternValve VALUES ('2','300','RTJ','11.12');
INSERT INTO Globe_YpatternValve VALUES ('3','150','Raised Face','9.50');
INSERT INTO Globe_YpatternValve VALUES ('3','150','Butt Weld End','9.50');
INSERT INTO Globe_YpatternValve VALUES ('3','300','Raised Face','12.50');
INSERT INTO Globe_YpatternValve VALUES ('3','300','RTJ','13.12');
INSERT INTO Globe_YpatternValve VALUES ('4','150','Raised Face','11.50');
INSERT INTO Globe_YpatternValve VALUES ('4','150','Butt Weld End','11.50');
INSERT INTO Globe_YpatternValve VALUES ('4','300','Raised Face','14.00');
INSERT INTO Globe_YpatternValve VALUES ('4','300','RTJ','14.62');
CREATE TABLE PlugRegular (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO PlugRegular VALUES ('2','150','Raised Face','7.00');
INSERT INTO PlugRegular VALUES ('2','150','Flat Face','7.00');
INSERT INTO PlugRegular VALUES ('2','300','Raised Face','8.50');
INSERT INTO PlugRegular VALUES ('2','300','RTJ','9.12');
INSERT INTO PlugRegular VALUES ('3','150','Raised Face','8.00');
INSERT INTO PlugRegular VALUES ('3','150','Flat Face','8.00');
INSERT INTO PlugRegular VALUES ('3','300','Raised Face','11.12');
INSERT INTO PlugRegular VALUES ('3','300','RTJ','11.75');
INSERT INTO PlugRegular VALUES ('4','150','Raised Face','9.00');
INSERT INTO PlugRegular VALUES ('4','150','Flat Face','9.00');
INSERT INTO PlugRegular VALUES ('4','300','Raised Face','12.00');
INSERT INTO PlugRegular VALUES ('4','300','RTJ','12.62');
CREATE TABLE PlugShort (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO PlugShort VALUES ('2','150','Raised Face','7.00');
INSERT INTO PlugShort VALUES ('2','150','Butt Weld End','8.50');
INSERT INTO PlugShort VALUES ('2','300','Raised Face','8.50');
INSERT INTO PlugShort VALUES ('2','300','Butt Weld End','8.50');
INSERT INTO PlugShort VALUES ('3','150','Raised Face','8.00');
INSERT INTO PlugShort VALUES ('3','150','Butt Weld End','11.12');
INSERT INTO PlugShort VALUES ('3','300','Raised Face','11.12');
INSERT INTO PlugShort VALUES ('3','300','Butt Weld End','11.12');
INSERT INTO PlugShort VALUES ('4','150','Raised Face','9.00');
INSERT INTO PlugShort VALUES ('4','150','Butt Weld End','12.00');
INSERT INTO PlugShort VALUES ('4','300','Raised Face','12.00');
INSERT INTO PlugShort VALUES ('4','300','Butt Weld End','12.00');
CREATE TABLE PlugVenturi (Valve_Size TEXT, Class_Type TEXT, Face_Type TEXT, Value TEXT);
INSERT INTO PlugVenturi VALUES ('2','150','Raised Face','7.00');
INSERT INTO PlugVenturi VALUES ('2','150','Butt Weld End','8.50');
INSERT INTO PlugVenturi VALUES ('2','300','Raised Face','8.50');
INSERT INTO PlugVenturi VALUES ('2','300','RTJ','9.12');
INSERT INTO PlugVenturi VALUES ('3','150','Raised Face','8.00');
INSERT INTO PlugVenturi VALUES ('3','150','Butt Weld End','11.12');
INSERT INTO PlugVenturi VALUES ('3','300','Raised Face','11.12');
INSERT INTO PlugVenturi VALUES ('3','300','RTJ','11.75');
INSERT INTO PlugVenturi VALUES ('4','150','Raised Face','9.00');
INSERT INTO PlugVenturi VALUES ('4','150','Butt Weld End','12.00');
INSERT INTO PlugVenturi VALUES ('4','300','Raised Face','12.00');
INSERT INTO PlugVenturi VALUES ('4','300','RTJ','12.62');
CREATE TABLE API_TrimChart (API_TrimNumber TEXT, Material TEXT, Seat TEXT, Disc TEXT, Backseat TEXT, Stem TEXT, Notes TEXT);
INSERT INTO API_TrimChart VALUES ('1','F6 (13Cr)','13Cr','13Cr','13Cr','13Cr','-');
INSERT INTO API_TrimChart VALUES ('5','Hardfaced','Stellite 6','Stellite 6','13Cr','13Cr','-');
INSERT INTO API_TrimChart VALUES ('8','F6 and Hardfaced','Stellite 6','13Cr','13Cr','13Cr','Most common general service trim');
INSERT INTO API_TrimChart VALUES ('10','316','316','316','316','316','-');
INSERT INTO API_TrimChart VALUES ('12','316 and Hardfaced','Stellite 6','316','316','316','Seat hardfaced for erosive service');
-- ==== end valve ====

-- ==== fittings ====
-- Butt-weld fittings (ASME B16.9), inches. Every row carries all dimensions of its size, so metric mode can
-- convert any of them; A and K follow the row's radius, M_TEE the reducing tee's outlet.
CREATE TABLE FITTINGS (NPS TEXT, FITTING TEXT, RADIUS TEXT, OUTLET TEXT, OUTLET_MM TEXT, OD TEXT, OD_MM TEXT, A TEXT,
  A_MM TEXT, B TEXT, B_MM TEXT, C TEXT, C_MM TEXT, C_TEE TEXT, E TEXT, E_MM TEXT, H TEXT, K TEXT, K_MM TEXT, M_TEE TEXT);
INSERT INTO FITTINGS (NPS, FITTING, RADIUS, OUTLET, OD, A, B, C, C_TEE, E, H, K, M_TEE) VALUES
  ('2','Elbow 45 deg.','Long Radius','-','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Elbow 90 deg.','Long Radius','-','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Elbow 90 deg.','Short Radius','-','2.375','2.00','1.38','2.50','2.50','1.50','3.00','3.19','2.50'),
  ('2','Elbow 180 deg.','Long Radius','-','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Elbow 180 deg.','Short Radius','-','2.375','2.00','1.38','2.50','2.50','1.50','3.00','3.19','2.50'),
  ('2','Tee','-','-','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Reducing Tee','-','1','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.00'),
  ('2','Reducing Tee','-','1 1/2','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.38'),
  ('2','Cross','-','-','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Concentric Reducer','-','1','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Concentric Reducer','-','1 1/2','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Eccentric Reducer','-','1','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Eccentric Reducer','-','1 1/2','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50'),
  ('2','Cap','-','-','2.375','3.00','1.38','2.50','2.50','1.50','3.00','4.19','2.50');
INSERT INTO FITTINGS (NPS, FITTING, RADIUS, OUTLET, OD, A, B, C, C_TEE, E, H, K, M_TEE) VALUES
  ('3','Elbow 45 deg.','Long Radius','-','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Elbow 90 deg.','Long Radius','-','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Elbow 90 deg.','Short Radius','-','3.500','3.00','2.00','3.38','3.38','2.00','3.50','4.75','3.38'),
  ('3','Elbow 180 deg.','Long Radius','-','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Elbow 180 deg.','Short Radius','-','3.500','3.00','2.00','3.38','3.38','2.00','3.50','4.75','3.38'),
  ('3','Tee','-','-','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Reducing Tee','-','2','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.00'),
  ('3','Reducing Tee','-','2 1/2','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.25'),
  ('3','Cross','-','-','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Concentric Reducer','-','2','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Concentric Reducer','-','2 1/2','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Eccentric Reducer','-','2','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Eccentric Reducer','-','2 1/2','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38'),
  ('3','Cap','-','-','3.500','4.50','2.00','3.38','3.38','2.00','3.50','6.25','3.38');
INSERT INTO FITTINGS (NPS, FITTING, RADIUS, OUTLET, OD, A, B, C, C_TEE, E, H, K, M_TEE) VALUES
  ('4','Elbow 45 deg.','Long Radius','-','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Elbow 90 deg.','Long Radius','-','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Elbow 90 deg.','Short Radius','-','4.500','4.00','2.50','4.12','4.12','2.50','4.00','6.25','4.12'),
  ('4','Elbow 180 deg.','Long Radius','-','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Elbow 180 deg.','Short Radius','-','4.500','4.00','2.50','4.12','4.12','2.50','4.00','6.25','4.12'),
  ('4','Tee','-','-','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Reducing Tee','-','2','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','3.50'),
  ('4','Reducing Tee','-','3','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','3.88'),
  ('4','Cross','-','-','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Concentric Reducer','-','2','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Concentric Reducer','-','3','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Eccentric Reducer','-','2','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Eccentric Reducer','-','3','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12'),
  ('4','Cap','-','-','4.500','6.00','2.50','4.12','4.12','2.50','4.00','8.19','4.12');
UPDATE FITTINGS SET OD_MM = round(OD * 25.4, 1), A_MM = round(A * 25.4, 1), B_MM = round(B * 25.4, 1),
  C_MM = round(C * 25.4, 1), E_MM = round(E * 25.4, 1), K_MM = round(K * 25.4, 1),
  OUTLET_MM = coalesce((SELECT NPS_MM FROM NPS WHERE NPS_INCH = OUTLET), '-');

-- B16.9 tolerances per size: inch columns, _M columns in mm.
CREATE TABLE TOLERANCES (NPS TEXT, A_B_C_M_LR TEXT, A_B_3R TEXT, F_H TEXT, E TEXT, T180_K TEXT, DN TEXT, OD_M TEXT,
  A_B_3R_M TEXT, F_H_M TEXT, E_M TEXT, T180_K_M TEXT, A_B_C_M_LR_M TEXT, OD TEXT, Lap_G TEXT, Lap_G_M TEXT);
INSERT INTO TOLERANCES VALUES
  ('2','±0.06','±0.12','±0.06','±0.12','±0.25','50','+1.6/-0.8','±3','±2','±3','±6','±2','+0.06/-0.03','+0/-0.03','+0/-0.8'),
  ('3','±0.06','±0.12','±0.06','±0.12','±0.25','80','+1.6/-0.8','±3','±2','±3','±6','±2','+0.06/-0.03','+0/-0.03','+0/-0.8'),
  ('4','±0.06','±0.12','±0.06','±0.12','±0.25','100','+1.6/-0.8','±3','±2','±3','±6','±2','+0.06/-0.03','+0/-0.03','+0/-0.8');

-- Lap joint stub ends (MSS SP-43 short, B16.9 long), inches; lap thickness as the nominal wall.
CREATE TABLE LAPJOINT_STUBEND (nomPipe_Size TEXT, schedule TEXT, typeStubEnd TEXT, type TEXT, diameter TEXT, length TEXT,
  outsideDiameter TEXT, insideDiameter TEXT, wallThickness TEXT, radius TEXT, lapThickness TEXT);
INSERT INTO LAPJOINT_STUBEND VALUES
  ('1','5S','Type A','Short (MSS)','2.00','2.00','1.315','1.185','0.065','0.12','0.065'),
  ('1','5S','Type C','Short (MSS)','2.00','2.00','1.315','1.185','0.065','0.12','0.065'),
  ('1','10S','Type A','Short (MSS)','2.00','2.00','1.315','1.097','0.109','0.12','0.109'),
  ('1','10S','Type A','Long (ANSI)','2.00','4.00','1.315','1.097','0.109','0.12','0.109'),
  ('1','10S','Type C','Short (MSS)','2.00','2.00','1.315','1.097','0.109','0.12','0.109'),
  ('1','40S','Type A','Short (MSS)','2.00','2.00','1.315','1.049','0.133','0.12','0.133'),
  ('1','40S','Type A','Long (ANSI)','2.00','4.00','1.315','1.049','0.133','0.12','0.133'),
  ('1','40S','Type B','Short (MSS)','2.00','2.00','1.315','1.049','0.133','0.12','0.133'),
  ('1','80S','Type A','Long (ANSI)','2.00','4.00','1.315','0.957','0.179','0.12','0.179'),
  ('2','5S','Type A','Short (MSS)','3.62','2.50','2.375','2.245','0.065','0.31','0.065'),
  ('2','5S','Type C','Short (MSS)','3.62','2.50','2.375','2.245','0.065','0.31','0.065'),
  ('2','10S','Type A','Short (MSS)','3.62','2.50','2.375','2.157','0.109','0.31','0.109'),
  ('2','10S','Type A','Long (ANSI)','3.62','6.00','2.375','2.157','0.109','0.31','0.109'),
  ('2','10S','Type C','Short (MSS)','3.62','2.50','2.375','2.157','0.109','0.31','0.109'),
  ('2','40S','Type A','Short (MSS)','3.62','2.50','2.375','2.067','0.154','0.31','0.154'),
  ('2','40S','Type A','Long (ANSI)','3.62','6.00','2.375','2.067','0.154','0.31','0.154'),
  ('2','40S','Type B','Short (MSS)','3.62','2.50','2.375','2.067','0.154','0.31','0.154'),
  ('2','80S','Type A','Long (ANSI)','3.62','6.00','2.375','1.939','0.218','0.31','0.218'),
  ('3','5S','Type A','Short (MSS)','5.00','2.50','3.500','3.334','0.083','0.38','0.083'),
  ('3','5S','Type C','Short (MSS)','5.00','2.50','3.500','3.334','0.083','0.38','0.083'),
  ('3','10S','Type A','Short (MSS)','5.00','2.50','3.500','3.260','0.120','0.38','0.120'),
  ('3','10S','Type A','Long (ANSI)','5.00','6.00','3.500','3.260','0.120','0.38','0.120'),
  ('3','10S','Type C','Short (MSS)','5.00','2.50','3.500','3.260','0.120','0.38','0.120'),
  ('3','40S','Type A','Short (MSS)','5.00','2.50','3.500','3.068','0.216','0.38','0.216'),
  ('3','40S','Type A','Long (ANSI)','5.00','6.00','3.500','3.068','0.216','0.38','0.216'),
  ('3','40S','Type B','Short (MSS)','5.00','2.50','3.500','3.068','0.216','0.38','0.216'),
  ('3','80S','Type A','Long (ANSI)','5.00','6.00','3.500','2.900','0.300','0.38','0.300'),
  ('10','10S','Type A','Short (MSS)','12.75','5.00','10.750','10.420','0.165','0.50','0.165');

-- Odd-angle cuts of B16.9 long-radius elbows (R = 1.5 x NPS): outside arc (R + OD/2) x angle and inside arc
-- (R - OD/2) x angle, inches; A/AA .. G/GG for 1, 5, 10, 15, 22 1/2, 37 1/2 and 45 degrees.
CREATE TABLE ODD_ANGLE_ELBOW (nomPipeSize TEXT, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, F TEXT, G TEXT,
  AA TEXT, BB TEXT, CC TEXT, DD TEXT, EE TEXT, FF TEXT, GG TEXT);
INSERT INTO ODD_ANGLE_ELBOW VALUES
  ('2','0.073','0.365','0.731','1.096','1.644','2.741','3.289','0.032','0.158','0.316','0.475','0.712','1.186','1.424'),
  ('3','0.109','0.545','1.091','1.636','2.454','4.091','4.909','0.048','0.240','0.480','0.720','1.080','1.800','2.160'),
  ('4','0.144','0.720','1.440','2.160','3.240','5.400','6.480','0.065','0.327','0.654','0.982','1.473','2.454','2.945'),
  ('6','0.215','1.074','2.149','3.223','4.835','8.059','9.670','0.099','0.496','0.993','1.489','2.233','3.722','4.467');
-- ==== end fittings ====

-- ==== fittings_fsfd ====
-- Forged-steel fittings (socket weld and threaded, classes 3000/6000); dimensions in inches, weights in lb.
CREATE TABLE SOCKET_WELD_REDUCERS_INSERTS (NPS TEXT, TYPE TEXT, CLASS TEXT, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT);
INSERT INTO SOCKET_WELD_REDUCERS_INSERTS VALUES ('3/4','1','3000','0.38','0.62','1.050','0.622','1.25');
INSERT INTO SOCKET_WELD_REDUCERS_INSERTS VALUES ('3/4','1','6000','0.38','0.69','1.050','0.464','1.31');
INSERT INTO SOCKET_WELD_REDUCERS_INSERTS VALUES ('1','2','3000','0.38','0.75','1.315','0.622','0');
INSERT INTO SOCKET_WELD_REDUCERS_INSERTS VALUES ('1','2','6000','0.38','0.81','1.315','0.464','0');
CREATE TABLE UNIONS_THREADED_SOCKET_WELD (NPS TEXT, TYPE TEXT, CLASS TEXT, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, F TEXT, WEIGHT TEXT);
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1/2','Threaded','3000','1.94','1.75','1.38','0','0','0','0.75');
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1/2','Threaded','6000','2.06','1.94','1.56','0','0','0','1.10');
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1/2','Socket Weld','3000','1.94','1.75','1.38','1.40','0.38','0.622','0.70');
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1/2','Socket Weld','6000','2.06','1.94','1.56','1.52','0.38','0.464','1.00');
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1','Threaded','3000','2.50','2.50','2.00','0','0','0','1.70');
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1','Threaded','6000','2.69','2.75','2.25','0','0','0','2.60');
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1','Socket Weld','3000','2.50','2.50','2.00','1.60','0.50','1.049','1.60');
INSERT INTO UNIONS_THREADED_SOCKET_WELD VALUES ('1','Socket Weld','6000','2.69','2.75','2.25','1.69','0.50','0.815','2.50');
CREATE TABLE THREADED_COUPLINGS (NPS TEXT, TYPE TEXT, CLASS TEXT, A TEXT, B TEXT, C TEXT, D TEXT, WEIGHT TEXT);
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Coupling','3000','1.88','1.12','0','0','0.25');
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Coupling','6000','1.88','1.25','0','0','0.35');
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Half Coupling','3000','0','1.12','1.25','0','0.15');
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Half Coupling','6000','0','1.25','1.25','0','0.21');
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Pipe Cap','3000','0','1.12','0','1.25','0.17');
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Pipe Cap','6000','0','1.25','0','1.38','0.24');
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Reducer','3000','1.88','1.12','0','0','0.23');
INSERT INTO THREADED_COUPLINGS VALUES ('1/2','Reducer','6000','1.88','1.25','0','0','0.32');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Coupling','3000','2.50','1.69','0','0','0.60');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Coupling','6000','2.50','2.00','0','0','0.85');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Half Coupling','3000','0','1.69','1.56','0','0.36');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Half Coupling','6000','0','2.00','1.56','0','0.51');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Pipe Cap','3000','0','1.69','0','1.62','0.42');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Pipe Cap','6000','0','2.00','0','1.81','0.59');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Reducer','3000','2.50','1.69','0','0','0.54');
INSERT INTO THREADED_COUPLINGS VALUES ('1','Reducer','6000','2.50','2.00','0','0','0.77');
CREATE TABLE THREADED_FITTINGS (NPS TEXT, TYPE TEXT, CLASS TEXT, A TEXT, B TEXT, F TEXT, H TEXT, J TEXT, K TEXT, L TEXT, WEIGHT TEXT);
INSERT INTO THREADED_FITTINGS VALUES ('1/2','45 degree Elbow','3000','0','1.25','0.88','0','0','0','0','0.35');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','45 degree Elbow','6000','0','1.50','1.00','0','0','0','0','0.60');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','90 degree Elbow','3000','1.12','1.25','0','0','0','0','0','0.44');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','90 degree Elbow','6000','1.31','1.50','0','0','0','0','0','0.75');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Cross','3000','1.12','1.25','0','0','0','0','0','0.70');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Cross','6000','1.31','1.50','0','0','0','0','0','1.20');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Lateral','3000','0','1.25','0','0','0','2.00','2.75','0.88');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Lateral','6000','0','1.50','0','0','0','2.25','3.00','1.50');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Street Elbow','3000','0','1.25','0','1.62','1.12','0','0','0.40');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Street Elbow','6000','0','1.50','0','1.88','1.31','0','0','0.68');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Tee','3000','1.12','1.25','0','0','0','0','0','0.57');
INSERT INTO THREADED_FITTINGS VALUES ('1/2','Tee','6000','1.31','1.50','0','0','0','0','0','0.98');
INSERT INTO THREADED_FITTINGS VALUES ('1','45 degree Elbow','3000','0','1.81','1.12','0','0','0','0','0.88');
INSERT INTO THREADED_FITTINGS VALUES ('1','45 degree Elbow','6000','0','2.25','1.31','0','0','0','0','1.60');
INSERT INTO THREADED_FITTINGS VALUES ('1','90 degree Elbow','3000','1.50','1.81','0','0','0','0','0','1.10');
INSERT INTO THREADED_FITTINGS VALUES ('1','90 degree Elbow','6000','1.69','2.25','0','0','0','0','0','2.00');
INSERT INTO THREADED_FITTINGS VALUES ('1','Cross','3000','1.50','1.81','0','0','0','0','0','1.76');
INSERT INTO THREADED_FITTINGS VALUES ('1','Cross','6000','1.69','2.25','0','0','0','0','0','3.20');
INSERT INTO THREADED_FITTINGS VALUES ('1','Lateral','3000','0','1.81','0','0','0','2.75','3.75','2.20');
INSERT INTO THREADED_FITTINGS VALUES ('1','Lateral','6000','0','2.25','0','0','0','3.00','4.12','4.00');
INSERT INTO THREADED_FITTINGS VALUES ('1','Street Elbow','3000','0','1.81','0','2.19','1.50','0','0','0.99');
INSERT INTO THREADED_FITTINGS VALUES ('1','Street Elbow','6000','0','2.25','0','2.50','1.69','0','0','1.80');
INSERT INTO THREADED_FITTINGS VALUES ('1','Tee','3000','1.50','1.81','0','0','0','0','0','1.43');
INSERT INTO THREADED_FITTINGS VALUES ('1','Tee','6000','1.69','2.25','0','0','0','0','0','2.60');
CREATE TABLE SOCKET_WELD_FITTINGS (NPS TEXT, TYPE TEXT, CLASS TEXT, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, F TEXT, G TEXT, K TEXT, L TEXT, WEIGHT TEXT);
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','90 degree Elbow','3000','1.00','1.25','0.622','0.38','0.62','0','0','0','0','0.40');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','90 degree Elbow','6000','1.13','1.50','0.464','0.38','0.75','0','0','0','0','0.70');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','45 degree Elbow','3000','0','1.25','0.622','0.38','0','0.82','0.44','0','0','0.34');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','45 degree Elbow','6000','0','1.50','0.464','0.38','0','0.88','0.50','0','0','0.59');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','Lateral','3000','0','1.25','0.622','0.38','0','0','0','2.00','2.75','0.88');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','Lateral','6000','0','1.50','0.464','0.38','0','0','0','2.25','3.00','1.54');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','Tee','3000','1.00','1.25','0.622','0.38','0.62','0','0','0','0','0.52');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','Tee','6000','1.13','1.50','0.464','0.38','0.75','0','0','0','0','0.91');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','Cross','3000','1.00','1.25','0.622','0.38','0.62','0','0','0','0','0.68');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1/2','Cross','6000','1.13','1.50','0.464','0.38','0.75','0','0','0','0','1.19');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','90 degree Elbow','3000','1.38','1.81','1.049','0.50','0.88','0','0','0','0','1.00');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','90 degree Elbow','6000','1.56','2.25','0.815','0.50','1.06','0','0','0','0','1.80');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','45 degree Elbow','3000','0','1.81','1.049','0.50','0','1.06','0.56','0','0','0.85');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','45 degree Elbow','6000','0','2.25','0.815','0.50','0','1.19','0.69','0','0','1.53');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','Lateral','3000','0','1.81','1.049','0.50','0','0','0','2.75','3.75','2.20');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','Lateral','6000','0','2.25','0.815','0.50','0','0','0','3.00','4.12','3.96');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','Tee','3000','1.38','1.81','1.049','0.50','0.88','0','0','0','0','1.30');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','Tee','6000','1.56','2.25','0.815','0.50','1.06','0','0','0','0','2.34');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','Cross','3000','1.38','1.81','1.049','0.50','0.88','0','0','0','0','1.70');
INSERT INTO SOCKET_WELD_FITTINGS VALUES ('1','Cross','6000','1.56','2.25','0.815','0.50','1.06','0','0','0','0','3.06');
CREATE TABLE SOCKET_WELD_COUPLINGS (NPS TEXT, TYPE TEXT, CLASS TEXT, AA TEXT, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, F TEXT, WEIGHT TEXT);
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Coupling','3000','1.38','0','1.12','0.622','0.38','0.25','0','0.30');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Coupling','6000','1.38','0','1.25','0.464','0.38','0.25','0','0.45');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Half Coupling','3000','0','0.88','1.12','0.622','0.38','0','0','0.18');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Half Coupling','6000','0','0.88','1.25','0.464','0.38','0','0','0.27');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Pipe Cap','3000','0','0','1.12','0.622','0.38','0','0.88','0.21');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Pipe Cap','6000','0','0','1.25','0.464','0.38','0','1.00','0.32');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Reducer','3000','1.38','0','1.12','0.622','0.38','0.25','0','0.27');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1/2','Reducer','6000','1.38','0','1.25','0.464','0.38','0.25','0','0.41');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Coupling','3000','1.75','0','1.69','1.049','0.50','0.38','0','0.70');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Coupling','6000','1.75','0','2.00','0.815','0.50','0.38','0','1.00');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Half Coupling','3000','0','1.06','1.69','1.049','0.50','0','0','0.42');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Half Coupling','6000','0','1.06','2.00','0.815','0.50','0','0','0.60');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Pipe Cap','3000','0','0','1.69','1.049','0.50','0','1.06','0.49');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Pipe Cap','6000','0','0','2.00','0.815','0.50','0','1.25','0.70');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Reducer','3000','1.75','0','1.69','1.049','0.50','0.38','0','0.63');
INSERT INTO SOCKET_WELD_COUPLINGS VALUES ('1','Reducer','6000','1.75','0','2.00','0.815','0.50','0.38','0','0.90');
CREATE TABLE THREADED_PLUGS_BUSHINGS (NPS TEXT, TYPE TEXT, CLASS TEXT, A TEXT, B TEXT, C TEXT, D TEXT, E TEXT, F TEXT, G TEXT, H TEXT, J TEXT, K TEXT, L TEXT, M TEXT, WEIGHT TEXT);
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1/2','Hexagon Plug','3000/6000','0','0','0.88','0.25','0.75','0','0','0','0','0','0','0','0.15');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1/2','Flush Bushing','3000/6000','0','0','0','0','0','0','0','0','0','0','0','0.56','0.06');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1/2','Hexagon Bushing','3000/6000','0','0','0','0','0','0','0','0','0.88','0.22','0.69','0','0.10');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1/2','Round Head Plug','3000/6000','1.44','0.84','0','0','0','0','0','0','0','0','0','0','0.14');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1/2','Square Head Plug','3000/6000','0','0','0','0','0','0.56','0.44','0.75','0','0','0','0','0.12');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1','Hexagon Plug','3000/6000','0','0','1.38','0.31','1.00','0','0','0','0','0','0','0','0.40');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1','Flush Bushing','3000/6000','0','0','0','0','0','0','0','0','0','0','0','0.75','0.15');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1','Hexagon Bushing','3000/6000','0','0','0','0','0','0','0','0','1.38','0.25','0.88','0','0.30');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1','Round Head Plug','3000/6000','1.81','1.32','0','0','0','0','0','0','0','0','0','0','0.38');
INSERT INTO THREADED_PLUGS_BUSHINGS VALUES ('1','Square Head Plug','3000/6000','0','0','0','0','0','0.81','0.56','1.00','0','0','0','0','0.35');
-- ==== end fittings_fsfd ====

-- ==== flanges ====
CREATE TABLE ASME_FLANGES (NPS_INCHES TEXT, ANSI_CLASS TEXT, OD_INCHES TEXT, C_INCHES TEXT, R_INCHES TEXT, X_INCHES TEXT, Y1_INCHES TEXT, Y2_INCHES TEXT, Y3_INCHES TEXT, B1_INCHES TEXT, B2_INCHES TEXT, D_INCHES TEXT, NO_HOLES TEXT, DIAMETER_HOLES_INCHES TEXT, BOLT_CIRCLE_DIAMETER_INCHES TEXT, NPS_MM TEXT, OD_MM TEXT, C_MM TEXT, R_MM TEXT, X_MM TEXT, Y1_MM TEXT, Y2_MM TEXT, Y3_MM TEXT, B1_MM TEXT, B2_MM TEXT, D_MM TEXT, DIAMETER_HOLES_MM TEXT, BOLT_CIRCLE_DIAMETER_MM TEXT);
INSERT INTO ASME_FLANGES VALUES ('1/2','150','3 1/2','7/16','1 3/8','1 3/16','1 7/8','5/8','5/8','0.88','0.90','3/8','4','5/8','2 3/8','15','88.9','11.1','34.9','30.2','47.6','15.9','15.9','22.4','22.9','9.5','15.9','60.3');
INSERT INTO ASME_FLANGES VALUES ('1/2','300','3 3/4','9/16','1 3/8','1 1/2','2 1/16','7/8','7/8','0.88','0.90','3/8','4','5/8','2 5/8','15','95.2','14.3','34.9','38.1','52.4','22.2','22.2','22.4','22.9','9.5','15.9','66.7');
INSERT INTO ASME_FLANGES VALUES ('1','150','4 1/4','9/16','2','1 15/16','2 3/16','11/16','11/16','1.36','1.38','1/2','4','5/8','3 1/8','25','107.9','14.3','50.8','49.2','55.6','17.5','17.5','34.5','35.1','12.7','15.9','79.4');
INSERT INTO ASME_FLANGES VALUES ('1','300','4 7/8','11/16','2','2 1/8','2 7/16','1 1/16','1 1/16','1.36','1.38','1/2','4','3/4','3 1/2','25','123.8','17.5','50.8','54.0','61.9','27.0','27.0','34.5','35.1','12.7','19.0','88.9');
INSERT INTO ASME_FLANGES VALUES ('2','150','6','3/4','3 5/8','3 1/16','2 1/2','1','1','2.44','2.46','11/16','4','3/4','4 3/4','50','152.4','19.0','92.1','77.8','63.5','25.4','25.4','62.0','62.5','17.5','19.0','120.6');
INSERT INTO ASME_FLANGES VALUES ('2','300','6 1/2','7/8','3 5/8','3 5/16','2 3/4','1 5/16','1 5/16','2.44','2.46','11/16','8','3/4','5','50','165.1','22.2','92.1','84.1','69.8','33.3','33.3','62.0','62.5','17.5','19.0','127.0');
INSERT INTO ASME_FLANGES VALUES ('2','600','6 1/2','1','3 5/8','3 5/16','2 7/8','1 7/16','1 7/16','2.44','2.46','11/16','8','3/4','5','50','165.1','25.4','92.1','84.1','73.0','36.5','36.5','62.0','62.5','17.5','19.0','127.0');
INSERT INTO ASME_FLANGES VALUES ('3','150','7 1/2','15/16','5','4 1/4','2 3/4','1 3/16','1 3/16','3.57','3.59','13/16','4','3/4','6','80','190.5','23.8','127.0','107.9','69.8','30.2','30.2','90.7','91.2','20.6','19.0','152.4');
INSERT INTO ASME_FLANGES VALUES ('3','300','8 1/4','1 1/8','5','4 5/8','3 1/8','1 11/16','1 11/16','3.57','3.59','13/16','8','7/8','6 5/8','80','209.5','28.6','127.0','117.5','79.4','42.9','42.9','90.7','91.2','20.6','22.2','168.3');
INSERT INTO ASME_FLANGES VALUES ('3','600','8 1/4','1 1/4','5','4 5/8','3 1/4','1 5/8','1 5/8','3.57','3.59','13/16','8','7/8','6 5/8','80','209.5','31.8','127.0','117.5','82.5','41.3','41.3','90.7','91.2','20.6','22.2','168.3');
CREATE TABLE PIPE_INSIDE_DIAMETER_INCHES (Nominal_Pipe_Size TEXT, OD TEXT, SCH_5S TEXT, SCH_10S TEXT, SCH_10 TEXT, SCH_20 TEXT, SCH_30 TEXT, STD_40S TEXT, SCH_40 TEXT, SCH_60 TEXT, XH_80S TEXT, SCH_80 TEXT, SCH_100 TEXT, SCH_120 TEXT, SCH_140 TEXT, SCH_160 TEXT, XXH TEXT);
INSERT INTO PIPE_INSIDE_DIAMETER_INCHES VALUES ('1/2','0.840','0.710','0.674','-','-','-','0.622','0.622','-','0.546','0.546','-','-','-','0.464','0.252');
INSERT INTO PIPE_INSIDE_DIAMETER_INCHES VALUES ('1','1.315','1.185','1.097','-','-','-','1.049','1.049','-','0.957','0.957','-','-','-','0.815','0.599');
INSERT INTO PIPE_INSIDE_DIAMETER_INCHES VALUES ('2','2.375','2.245','2.157','-','-','-','2.067','2.067','-','1.939','1.939','-','-','-','1.687','1.503');
INSERT INTO PIPE_INSIDE_DIAMETER_INCHES VALUES ('3','3.500','3.334','3.260','-','-','3.124','3.068','3.068','-','2.900','2.900','-','-','-','2.624','2.300');
CREATE TABLE BOLTS (nps_inch TEXT, weight TEXT, nps_mm TEXT, dia_inch TEXT, dia_mm TEXT, no_of_studs TEXT, bl_of_rf_inch TEXT, bl_of_rf_mm TEXT, bl_of_rj_inch TEXT, bl_of_rj_mm TEXT);
INSERT INTO BOLTS VALUES ('1/2','150','15','1/2','12.7','4','2 1/4','57.1','-','-');
INSERT INTO BOLTS VALUES ('1/2','300','15','1/2','12.7','4','2 1/2','63.5','3','76.2');
INSERT INTO BOLTS VALUES ('1','150','25','1/2','12.7','4','2 1/2','63.5','3','76.2');
INSERT INTO BOLTS VALUES ('1','300','25','5/8','15.9','4','3','76.2','3 1/2','88.9');
INSERT INTO BOLTS VALUES ('2','150','50','5/8','15.9','4','3 1/4','82.5','3 3/4','95.2');
INSERT INTO BOLTS VALUES ('2','300','50','5/8','15.9','8','3 1/2','88.9','4','101.6');
INSERT INTO BOLTS VALUES ('2','600','50','5/8','15.9','8','4 1/4','107.9','4 1/4','107.9');
INSERT INTO BOLTS VALUES ('3','150','80','5/8','15.9','4','3 1/2','88.9','4','101.6');
INSERT INTO BOLTS VALUES ('3','300','80','3/4','19.0','8','4 1/4','107.9','5','127.0');
INSERT INTO BOLTS VALUES ('3','600','80','3/4','19.0','8','5','127.0','5','127.0');
CREATE TABLE RING_JOINTS (ANSI_PRESSURE TEXT, NPS TEXT, PITCH_DIAMETER TEXT, RAISEDFACE_DIAMETER TEXT, GROOVE_WIDTH TEXT, GROOVE_DEPTH TEXT, RING_NUMBER TEXT, RING_WIDTH TEXT, RING_OVAL TEXT, RING_OCTAGONAL TEXT, RING_FLATRING TEXT, DISTANCE TEXT);
INSERT INTO RING_JOINTS VALUES ('150','1','1.875','2.50','0.344','0.250','R15','0.313','0.563','0.500','0.206','0.16');
INSERT INTO RING_JOINTS VALUES ('150','2','3.250','4.00','0.344','0.250','R22','0.313','0.563','0.500','0.206','0.16');
INSERT INTO RING_JOINTS VALUES ('150','3','4.500','5.25','0.344','0.250','R29','0.313','0.563','0.500','0.206','0.16');
INSERT INTO RING_JOINTS VALUES ('300','1','2.000','2.75','0.344','0.250','R16','0.313','0.563','0.500','0.206','0.16');
INSERT INTO RING_JOINTS VALUES ('300','2','3.250','4.25','0.469','0.312','R23','0.438','0.688','0.625','0.305','0.25');
INSERT INTO RING_JOINTS VALUES ('600','2','3.250','4.25','0.469','0.312','R23','0.438','0.688','0.625','0.305','0.12');
CREATE TABLE API_FLANGES (API TEXT, TYPE TEXT, NPS TEXT, NPS_OLD TEXT, A TEXT, T TEXT, PG TEXT, E TEXT, RINGNO TEXT, D TEXT, NO TEXT, SIZE TEXT, LENGTH TEXT);
INSERT INTO API_FLANGES VALUES ('2000','R','2 1/16','2','6.50','1.31','3.250','0.31','R23','5.00','8','5/8','4.50');
INSERT INTO API_FLANGES VALUES ('2000','RX','2 1/16','2','6.50','1.31','3.250','0.31','RX23','5.00','8','5/8','4.75');
INSERT INTO API_FLANGES VALUES ('5000','R','2 1/16','2','8.50','1.81','3.750','0.31','R24','6.50','8','7/8','6.00');
INSERT INTO API_FLANGES VALUES ('5000','RX','2 1/16','2','8.50','1.81','3.750','0.31','RX24','6.50','8','7/8','6.25');
INSERT INTO API_FLANGES VALUES ('2000','R','3 1/8','3','8.25','1.56','4.875','0.31','R31','6.62','8','3/4','5.00');
INSERT INTO API_FLANGES VALUES ('2000','RX','3 1/8','3','8.25','1.56','4.875','0.31','RX31','6.62','8','3/4','5.25');
INSERT INTO API_FLANGES VALUES ('3000','R','3 1/8','3','9.50','1.81','4.875','0.31','R31','7.50','8','7/8','5.75');
INSERT INTO API_FLANGES VALUES ('3000','RX','3 1/8','3','9.50','1.81','4.875','0.31','RX31','7.50','8','7/8','6.00');
INSERT INTO API_FLANGES VALUES ('5000','R','3 1/8','3','10.50','2.19','5.375','0.31','R35','8.00','8','1 1/8','7.00');
INSERT INTO API_FLANGES VALUES ('5000','RX','3 1/8','3','10.50','2.19','5.375','0.31','RX35','8.00','8','1 1/8','7.25');
INSERT INTO API_FLANGES VALUES ('3000','R','11','10','21.50','3.12','12.750','0.44','R53','19.00','16','1 3/8','10.25');
INSERT INTO API_FLANGES VALUES ('3000','RX','11','10','21.50','3.12','12.750','0.44','RX53','19.00','16','1 3/8','10.50');
INSERT INTO API_FLANGES VALUES ('10000','BX','11','10','25.75','5.56','14.000','0.73','BX158','22.25','16','1 3/4','13.00');
INSERT INTO NPS SELECT '2.0625','2 1/16','52' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='2 1/16');
INSERT INTO NPS SELECT '3.125','3 1/8','79' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='3 1/8');
INSERT INTO NPS SELECT '11','11','279' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='11');
-- ==== end flanges ====

-- ==== octg ====
-- API 5CT casing and tubing (sample); "NA" where a connection or value does not apply.
CREATE TABLE API_CASING_DATA (OD TEXT, WEIGHT TEXT, GRADE TEXT, COLLAPSE_RESISTANCE TEXT, PE TEXT, STC TEXT, LTC TEXT,
  BTC TEXT, STC_JS TEXT, LTC_JS TEXT, BTC_JS TEXT, BODY_YIELD TEXT, WALL TEXT, ID TEXT, DRAFT_DIA TEXT, SPECIAL_DRIFT TEXT);
INSERT INTO API_CASING_DATA VALUES ('4 1/2','9.50','H-40','2770','3190','3190','NA','NA','77','NA','NA','111','0.205','4.090','3.965','NA');
INSERT INTO API_CASING_DATA VALUES ('4 1/2','9.50','J-55','3310','4380','4380','NA','NA','101','NA','NA','152','0.205','4.090','3.965','NA');
INSERT INTO API_CASING_DATA VALUES ('4 1/2','11.60','J-55','4960','5350','5350','5350','5350','154','162','225','184','0.250','4.000','3.875','NA');
INSERT INTO API_CASING_DATA VALUES ('4 1/2','11.60','N-80','6350','7780','NA','7780','7780','NA','223','279','267','0.250','4.000','3.875','NA');
INSERT INTO API_CASING_DATA VALUES ('5 1/2','15.50','J-55','4040','4810','4810','4810','4810','202','217','300','248','0.275','4.950','4.825','NA');
INSERT INTO API_CASING_DATA VALUES ('5 1/2','15.50','K-55','4040','4810','4810','4810','4810','222','239','366','248','0.275','4.950','4.825','NA');
INSERT INTO API_CASING_DATA VALUES ('5 1/2','17.00','J-55','4910','5320','5320','5320','5320','229','247','329','273','0.304','4.892','4.767','NA');
INSERT INTO API_CASING_DATA VALUES ('5 1/2','17.00','N-80','6280','7740','NA','7740','7740','NA','348','428','397','0.304','4.892','4.767','NA');
INSERT INTO API_CASING_DATA VALUES ('7','23.00','J-55','3270','4360','4360','4360','4360','313','346','432','366','0.317','6.366','6.241','6.250');
INSERT INTO API_CASING_DATA VALUES ('7','23.00','N-80','3830','6340','NA','6340','6340','NA','442','532','532','0.317','6.366','6.241','6.250');
CREATE TABLE API_TUBING_DATA (Nom_OD TEXT, NON_UP_WEIGHT TEXT, UPSET_WEIGHT TEXT, GRADE TEXT, WALL_THICKNESS TEXT, ID TEXT,
  DRIFT_DIA TEXT, NON_UP_TC TEXT, UPSET_REG_TC TEXT, UPSET_SPEC_TC TEXT, COLLAPSE_RESISTANCE TEXT, INT_YIELD_PRESSURE TEXT,
  NON_UP_JS TEXT, UPSET_JS TEXT);
INSERT INTO API_TUBING_DATA VALUES ('2 3/8','4.00','NA','J-55','0.167','2.041','1.947','2.875','NA','NA','7180','6770','49450','NA');
INSERT INTO API_TUBING_DATA VALUES ('2 3/8','4.60','4.70','J-55','0.190','1.995','1.901','2.875','3.063','2.910','8100','7700','52170','71730');
INSERT INTO API_TUBING_DATA VALUES ('2 3/8','4.60','4.70','N-80','0.190','1.995','1.901','2.875','3.063','2.910','11780','11200','75890','104340');
INSERT INTO API_TUBING_DATA VALUES ('2 3/8','NA','4.70','P-110','0.190','1.995','1.901','NA','3.063','2.910','15280','15400','NA','143470');
INSERT INTO API_TUBING_DATA VALUES ('2 7/8','6.40','6.50','J-55','0.217','2.441','2.347','3.500','3.668','3.460','7680','7260','72480','99660');
INSERT INTO API_TUBING_DATA VALUES ('2 7/8','6.40','6.50','N-80','0.217','2.441','2.347','3.500','3.668','3.460','11170','10570','105420','144960');
INSERT INTO API_TUBING_DATA VALUES ('2 7/8','8.60','8.70','N-80','0.308','2.259','2.165','3.500','3.668','3.460','14350','14990','159090','198710');
INSERT INTO API_TUBING_DATA VALUES ('3 1/2','9.20','9.30','J-55','0.254','2.992','2.867','4.250','4.500','4.180','7400','6980','103610','142460');
INSERT INTO API_TUBING_DATA VALUES ('3 1/2','9.20','9.30','N-80','0.254','2.992','2.867','4.250','4.500','4.180','10530','10160','150700','207220');
INSERT INTO NPS SELECT '2.375','2 3/8','60' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='2 3/8');
INSERT INTO NPS SELECT '2.875','2 7/8','73' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='2 7/8');
INSERT INTO NPS SELECT '4.5','4 1/2','114' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='4 1/2');
INSERT INTO NPS SELECT '5.5','5 1/2','140' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='5 1/2');
INSERT INTO NPS SELECT '7','7','178' WHERE NOT EXISTS (SELECT 1 FROM NPS WHERE NPS_INCH='7');
-- ==== end octg ====

-- ==== standards ====
CREATE TABLE ASTM_CS_PIPE_FLANGE_SPEC (Application TEXT, Description TEXT, SpecNo TEXT, Grade TEXT, TensileStrengthPSI TEXT, Yield_PT TEXT, Std_Round TEXT, Rect_t TEXT, Rect_5 TEXT, C TEXT, MN TEXT, P TEXT, S TEXT);
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('Pressure and mechanical use; steam, water, gas and air lines','Pipe, steel, black and hot-dipped zinc-coated, welded and seamless','A53','A','48,000','30,000','-','-','-','0.25','0.95','0.05','0.045');
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('Pressure and mechanical use; steam, water, gas and air lines','Pipe, steel, black and hot-dipped zinc-coated, welded and seamless','A53','B','60,000','35,000','-','-','-','0.30','1.20','0.05','0.045');
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('Flanges, fittings and valves for ambient and higher-temperature service','Carbon steel forgings for piping applications','A105','A105','70,000','36,000','22','30','30','0.35','0.60-1.05','0.035','0.040');
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('Flanges, fittings and valves for ambient and higher-temperature service','Carbon steel forgings for piping applications, normalized','A105','A105N','70,000','36,000','22','30','30','0.35','0.60-1.05','0.035','0.040');
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('High-temperature service; bending and flanging','Seamless carbon steel pipe for high-temperature service','A106','A','48,000','30,000','28 / 20','1.75','35 / 25','0.25','0.27-0.93','0.035','0.035');
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('High-temperature service; bending and flanging','Seamless carbon steel pipe for high-temperature service','A106','B','60,000','35,000','22 / 12','1.50','30 / 16.5','0.30','0.29-1.06','0.035','0.035');
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('High-temperature service; bending and flanging','Seamless carbon steel pipe for high-temperature service','A106','C','70,000','40,000','20 / 12','1.50','30 / 16.5','0.35','0.29-1.06','0.035','0.035');
INSERT INTO ASTM_CS_PIPE_FLANGE_SPEC VALUES ('Ordinary uses (withdrawn)','Pipe, steel, black and hot-dipped zinc-coated, for ordinary uses','A120','-','-','-','-','-','-','-','-','-','-');
CREATE TABLE INTERNATIONAL_STEEL_GRADE (Grade TEXT, AS_Type TEXT, International_Grade TEXT, Grade_Value TEXT);
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A105','A105','DIN','C22.8 (1.0460)');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A105','A105','EN','P250GH');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A105','A105','JIS','SFVC 2A');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A106','B','DIN','St 45.8 (1.0405)');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A106','B','EN','P265GH');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A106','B','JIS','STPT 410');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP304','BS','304S31');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP304','DIN','1.4301');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP304','EN','X5CrNi18-10');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP304','JIS','SUS304TP');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP316','BS','316S31');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP316','DIN','1.4401');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP316','EN','X5CrNiMo17-12-2');
INSERT INTO INTERNATIONAL_STEEL_GRADE VALUES ('A312','TP316','JIS','SUS316TP');
CREATE TABLE PFFVCHART (PIPE TEXT, WELD_FITTINGS TEXT, SCREWED_SOCKET_FITTINGS TEXT, FLANGES TEXT, VALVES TEXT);
INSERT INTO PFFVCHART VALUES ('A53 B','A234 WPB','A105','A105','A216 WCB');
INSERT INTO PFFVCHART VALUES ('A106 B','A234 WPB','A105','A105','A216 WCB');
INSERT INTO PFFVCHART VALUES ('A333 Gr 6','A420 WPL6','A350 LF2','A350 LF2','A352 LCB');
INSERT INTO PFFVCHART VALUES ('A335 P11','A234 WP11','A182 F11','A182 F11','A217 WC6');
INSERT INTO PFFVCHART VALUES ('A335 P22','A234 WP22','A182 F22','A182 F22','A217 WC9');
INSERT INTO PFFVCHART VALUES ('A312 TP304','A403 WP304','A182 F304','A182 F304','A351 CF8');
INSERT INTO PFFVCHART VALUES ('A312 TP316','A403 WP316','A182 F316','A182 F316','A351 CF8M');
CREATE TABLE STAINLESS_STEEL_PIPE_AND_FITTING_SPEC (Pipe TEXT, Type TEXT, UNS_Number TEXT, Plate_Bar TEXT, Forgings TEXT, Weld_Fittings TEXT);
INSERT INTO STAINLESS_STEEL_PIPE_AND_FITTING_SPEC VALUES ('A312','TP304','S30400','A240 / A276 304','A182 F304','A403 WP304');
INSERT INTO STAINLESS_STEEL_PIPE_AND_FITTING_SPEC VALUES ('A312','TP304L','S30403','A240 / A276 304L','A182 F304L','A403 WP304L');
INSERT INTO STAINLESS_STEEL_PIPE_AND_FITTING_SPEC VALUES ('A312','TP316','S31600','A240 / A276 316','A182 F316','A403 WP316');
INSERT INTO STAINLESS_STEEL_PIPE_AND_FITTING_SPEC VALUES ('A312','TP316L','S31603','A240 / A276 316L','A182 F316L','A403 WP316L');
INSERT INTO STAINLESS_STEEL_PIPE_AND_FITTING_SPEC VALUES ('A358','304','S30400','A240 304','A182 F304','A403 WP304-W');
INSERT INTO STAINLESS_STEEL_PIPE_AND_FITTING_SPEC VALUES ('A358','316','S31600','A240 316','A182 F316','A403 WP316-W');
INSERT INTO STAINLESS_STEEL_PIPE_AND_FITTING_SPEC VALUES ('A790','2205','S32205','A240 / A276 S32205','A182 F60','A815 WPS32205');
-- ==== end standards ====

-- ==== formulas_definitions ====
CREATE TABLE DEFINITIONS_ABBREVIATIONS (Title TEXT, Value TEXT);
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('API','American Petroleum Institute');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('ASME','American Society of Mechanical Engineers');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('ASTM','ASTM International (American Society for Testing and Materials)');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('BW','Butt Weld');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('DN','Diameter Nominal, the metric pipe size designation');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('FF','Flat Face (flange facing)');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('ID','Inside Diameter');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('NPS','Nominal Pipe Size');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('NPT','National Pipe Taper (thread)');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('OCTG','Oil Country Tubular Goods: casing, tubing and drill pipe');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('OD','Outside Diameter');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('RF','Raised Face (flange facing)');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('RTJ','Ring Type Joint (flange facing with a ring groove)');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('SCH','Schedule, the wall thickness series of a pipe size');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('SW','Socket Weld');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('WN','Weld Neck (flange)');
INSERT INTO DEFINITIONS_ABBREVIATIONS VALUES ('XS','Extra Strong (wall thickness)');
-- ==== end formulas_definitions ====

-- ==== map ====
CREATE TABLE LOCATIONS (BranchID TEXT, BranchName TEXT, Region TEXT, Country TEXT, CountryCode TEXT, State TEXT, StateName TEXT, City TEXT, StreetAddress TEXT, Suite TEXT, Zip TEXT, ContactPhone TEXT, ContactFax TEXT, ContactEmail TEXT, BranchType TEXT, Longitude TEXT, Latitude TEXT);
INSERT INTO LOCATIONS (BranchID, BranchName, Region, Country, CountryCode, State, StateName, City, StreetAddress, Suite, Zip, ContactPhone, ContactFax, ContactEmail, BranchType, Longitude, Latitude) VALUES ('101', 'Houston Downtown', 'Gulf Coast', 'United States', 'US', 'TX', 'Texas', 'Houston', '1200 Main Street', 'Suite 400', '77002', '713-555-0140', '713-555-0141', 'houston@example.com', 'Branch', '-95.3698', '29.7604');
INSERT INTO LOCATIONS (BranchID, BranchName, Region, Country, CountryCode, State, StateName, City, StreetAddress, Suite, Zip, ContactPhone, ContactFax, ContactEmail, BranchType, Longitude, Latitude) VALUES ('102', 'Pasadena Yard', 'Gulf Coast', 'United States', 'US', 'TX', 'Texas', 'Pasadena', '4500 Red Bluff Road', '', '77503', '281-555-0172', '281-555-0173', 'pasadena@example.com', 'Warehouse', '-95.1632', '29.6911');
INSERT INTO LOCATIONS (BranchID, BranchName, Region, Country, CountryCode, State, StateName, City, StreetAddress, Suite, Zip, ContactPhone, ContactFax, ContactEmail, BranchType, Longitude, Latitude) VALUES ('103', 'Midland Service Center', 'Permian', 'United States', 'US', 'TX', 'Texas', 'Midland', '2300 West Wall Street', '', '79701', '432-555-0118', '432-555-0119', 'midland@example.com', 'Branch', '-102.0779', '31.9973');
INSERT INTO LOCATIONS (BranchID, BranchName, Region, Country, CountryCode, State, StateName, City, StreetAddress, Suite, Zip, ContactPhone, ContactFax, ContactEmail, BranchType, Longitude, Latitude) VALUES ('201', 'Lafayette Branch', 'Gulf Coast', 'United States', 'US', 'LA', 'Louisiana', 'Lafayette', '800 Pinhook Road', '', '70503', '337-555-0150', '337-555-0151', 'lafayette@example.com', 'Branch', '-92.0198', '30.2241');
INSERT INTO LOCATIONS (BranchID, BranchName, Region, Country, CountryCode, State, StateName, City, StreetAddress, Suite, Zip, ContactPhone, ContactFax, ContactEmail, BranchType, Longitude, Latitude) VALUES ('202', 'Houma Yard', 'Gulf Coast', 'United States', 'US', 'LA', 'Louisiana', 'Houma', '600 Industrial Boulevard', '', '70363', '985-555-0133', '985-555-0134', 'houma@example.com', 'Warehouse', '-90.7195', '29.5958');
INSERT INTO LOCATIONS (BranchID, BranchName, Region, Country, CountryCode, State, StateName, City, StreetAddress, Suite, Zip, ContactPhone, ContactFax, ContactEmail, BranchType, Longitude, Latitude) VALUES ('301', 'Oklahoma City Branch', 'Mid-Continent', 'United States', 'US', 'OK', 'Oklahoma', 'Oklahoma City', '1500 Northwest 10th Street', '', '73106', '405-555-0166', '405-555-0167', 'okc@example.com', 'Branch', '-97.5164', '35.4676');
-- ==== end map ====

-- ==== notes_search ====
-- ==== end notes_search ====
