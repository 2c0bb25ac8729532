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
-- ==== end fittings ====

-- ==== fittings_fsfd ====
-- ==== end fittings_fsfd ====

-- ==== flanges ====
-- ==== end flanges ====

-- ==== octg ====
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
-- ==== end formulas_definitions ====

-- ==== map ====
-- ==== end map ====

-- ==== notes_search ====
-- ==== end notes_search ====
