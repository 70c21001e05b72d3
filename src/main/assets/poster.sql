CREATE TABLE Stickers (_id INTEGER PRIMARY KEY, Sticker TEXT NOT NULL, Images TEXT NOT NULL);
CREATE TABLE Backgrounds (_id INTEGER PRIMARY KEY, CategoryName TEXT NOT NULL, ImageName TEXT NOT NULL);

INSERT INTO Stickers (Sticker, Images) VALUES ('Love Hearts', 'heart1.png,heart2.png');
INSERT INTO Stickers (Sticker, Images) VALUES ('Emoji', 'smile.png,wink.png');

INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Patterns', 'pattern1.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Patterns', 'pattern2.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Patterns', 'pattern3.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Backgrounds', 'background1.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Backgrounds', 'background2.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Backgrounds', 'background3.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Gradiants', 'gradiant1.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Gradiants', 'gradiant2.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Gradiants', 'gradiant3.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Textures', 'texture1.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Textures', 'texture2.png');
INSERT INTO Backgrounds (CategoryName, ImageName) VALUES ('Textures', 'texture3.png');
