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
-- ==== end pipe ====

-- ==== pipe2 ====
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
-- ==== end fittings ====

-- ==== fittings_fsfd ====
-- ==== end fittings_fsfd ====

-- ==== flanges ====
-- ==== end flanges ====

-- ==== octg ====
-- ==== end octg ====

-- ==== standards ====
-- ==== end standards ====

-- ==== formulas_definitions ====
-- ==== end formulas_definitions ====

-- ==== map ====
-- ==== end map ====

-- ==== notes_search ====
-- ==== end notes_search ====
