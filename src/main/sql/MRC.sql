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
