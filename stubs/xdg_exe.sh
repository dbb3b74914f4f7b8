#!/bin/sh
# Stand-in part for MegaCAD and the GPRS operator scripts: registers a handler that runs any
# *.exe file given to java.awt.Desktop.open as a shell script (sh FILE), through an XDG .desktop
# entry and mimeapps.list in FOLDER (default /tmp/evrolor/xdg); nothing in the user's home changes.
# Prints the variables to set for the program: eval "$(stubs/xdg_exe.sh [FOLDER])"
set -e
dir=${1:-/tmp/evrolor/xdg}
mkdir -p "$dir/data/applications" "$dir/config"
cat > "$dir/data/applications/evrolor-exe.desktop" <<END
[Desktop Entry]
Type=Application
Name=evrolor exe (stand-in)
Exec=sh %f
MimeType=application/x-ms-dos-executable;application/x-msdownload;application/x-msdos-program;
NoDisplay=true
END
cat > "$dir/config/mimeapps.list" <<END
[Default Applications]
application/x-ms-dos-executable=evrolor-exe.desktop
application/x-msdownload=evrolor-exe.desktop
application/x-msdos-program=evrolor-exe.desktop
END
echo "export XDG_DATA_HOME=$dir/data XDG_CONFIG_HOME=$dir/config"
