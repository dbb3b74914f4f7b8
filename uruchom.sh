#!/bin/bash
# Starts the controller program from instalacja/ with the stand-ins of stubs/: the board stand-in on
# /tmp/evrolor/COM1 (log /tmp/evrolor/hkz.log, control FIFO /tmp/evrolor/COM1.ster; not started with
# --bez-sterownika), the 7E1 pty library and the .exe handler for MegaCAD. Build first: mvn -B -q install -DskipTests
cd "$(dirname "$0")" || exit 1
LIB=$(stubs/pty7e1.sh) || exit 1
if [ "$1" != --bez-sterownika ]; then
	python3 stubs/sterownik_hkz.py /tmp/evrolor/COM1 --log /tmp/evrolor/hkz.log < /dev/null > /dev/null &
	trap "kill $!" EXIT
	sleep 1
fi
eval "$(stubs/xdg_exe.sh)"
export MEGACAD_LOG=/tmp/evrolor/megacad.log
cd instalacja && LD_PRELOAD=$LIB java -Duser.language=pl -Duser.country=PL -Dgnu.io.rxtx.SerialPorts=/tmp/evrolor/COM1 \
	-cp "../evrolor/target/classes:../evrolor/target/lib/*" pl.com.evrolor.sterownik.RamkaGlowna
