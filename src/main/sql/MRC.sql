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
-- ==== end pipe2 ====

-- ==== valve ====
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
