/*
 * Stand-in part of the controller-board line (not program code): LD_PRELOAD library for running
 * the controller program against the board stand-in (sterownik_hkz.py) over a pseudo-terminal.
 * The kernel refuses 7 data bits with parity on a pty, so Eksportuj's setSerialPortParams(9600,
 * 7, 1, EVEN) would fail. This wraps tcsetattr and, only for Unix98 pty slaves (character
 * devices of major 136-143), turns CS7/PARENB/PARODD into CS8 before the real call.
 * Build: stubs/pty7e1.sh (prints the .so path); use: LD_PRELOAD=<.so> java ...
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <termios.h>
#include <sys/stat.h>
#include <sys/sysmacros.h>

int tcsetattr(int fd, int akcja, const struct termios *t)
{
	static int (*prawdziwy)(int, int, const struct termios *);
	struct termios kopia;
	struct stat st;

	if (!prawdziwy)
		prawdziwy = (int (*)(int, int, const struct termios *)) dlsym(RTLD_NEXT, "tcsetattr");
	if (t && fstat(fd, &st) == 0 && S_ISCHR(st.st_mode)
			&& major(st.st_rdev) >= 136 && major(st.st_rdev) <= 143) {
		kopia = *t;
		kopia.c_cflag = (kopia.c_cflag & ~(CSIZE | PARENB | PARODD)) | CS8;
		t = &kopia;
	}
	return prawdziwy(fd, akcja, t);
}
