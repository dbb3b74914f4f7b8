#!/bin/sh
# Stand-in part of the controller-board line: builds the LD_PRELOAD library pty7e1.c (7E1 on a
# pseudo-terminal) with the machine's gcc if it is not built yet, and prints the path of the .so.
# Usage: LIB=$(stubs/pty7e1.sh [folder])   (default folder /tmp/evrolor)
set -e
src=$(dirname "$0")/pty7e1.c
dir=${1:-/tmp/evrolor}
lib=$dir/libpty7e1.so
if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ]; then
	mkdir -p "$dir"
	gcc -shared -fPIC -O2 -o "$lib" "$src" -ldl >&2
fi
echo "$lib"
