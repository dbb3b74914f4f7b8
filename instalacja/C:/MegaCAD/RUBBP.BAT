copy C://MegaCAD//plik1.edf com
