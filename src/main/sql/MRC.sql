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
-- ==== end standards ====

-- ==== formulas_definitions ====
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
