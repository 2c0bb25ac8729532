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
