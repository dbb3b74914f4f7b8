#!/usr/bin/env python3
"""Stand-in for the GSM modem (SMS) used by pl.com.evrolor.alarmy.EksportujATcommand. Test stand-in, not product code.

A pseudo-terminal (EksportujATcommand sets 57600 8N1, which a pty accepts) whose slave is linked at LINK.
Answers, each ended with OK or ERROR, and no echo:
  AT; AT+CPIN? (+CPIN: SIM PIN until the right PIN is given when --pin is set, else +CPIN: READY);
  AT+CPIN=<pin>; AT+CMGF=1; AT+CMGS="<n>" -> "> ", then text up to Ctrl-Z -> +CMGS/OK (the SMS is recorded);
  AT+CMGL="REC UNREAD" (lists the SMS put in since the last listing, then marks them read); AT+CMGD=... (OK).

  python3 modem_gsm.py LINK [--pin 1234] [--nadawca +48600100200] [--ster FIFO] [--wyslane FILE]

Putting an SMS in: one line per SMS on stdin or in the control FIFO --ster (created if missing):
  "<text>"             from the --nadawca number
  "@<number> <text>"   from <number>
Each SMS sent by the program is printed ("WYSLANO <number>: <text>") and, with --wyslane, appended
to FILE as "<number>\t<text>". Everything received/sent is printed to stdout, flushed.
Java needs -Dgnu.io.rxtx.SerialPorts=LINK (nrjavaserial lists only /dev/tty* otherwise).
"""
import argparse
import os
import pty
import select
import sys
import time
import tty


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("link")
    ap.add_argument("--pin", default=None)
    ap.add_argument("--nadawca", default="+48600100200")
    ap.add_argument("--ster", default=None)
    ap.add_argument("--wyslane", default=None)
    a = ap.parse_args()

    master, slave = pty.openpty()
    tty.setraw(slave)  # the slave stays open here, so the master never sees EIO when the program closes it
    if os.path.lexists(a.link):
        os.unlink(a.link)
    os.makedirs(os.path.dirname(os.path.abspath(a.link)), exist_ok=True)
    os.symlink(os.ttyname(slave), a.link)

    wejscia = {}
    if sys.stdin is not None and not sys.stdin.closed:
        wejscia[sys.stdin.fileno()] = b""
    if a.ster:
        if not os.path.exists(a.ster):
            os.mkfifo(a.ster)
        wejscia[os.open(a.ster, os.O_RDWR)] = b""  # O_RDWR: no EOF when writers come and go

    def log(s):
        print(s, flush=True)

    pin_ok = a.pin is None
    nieprzeczytane, numer = [], 0
    bufor, tekst_sms = b"", None  # tekst_sms: number awaiting text after "> "
    log("modem GSM na %s (%s)" % (a.link, os.ttyname(slave)))

    def odpowiedz(s):
        os.write(master, s.encode("latin-1"))
        log("<< " + repr(s))

    def komenda(cmd):
        nonlocal pin_ok, tekst_sms, nieprzeczytane
        log(">> " + (cmd if not cmd.upper().startswith("AT+CPIN=") else "AT+CPIN=****"))
        c = cmd.upper()
        if c == "AT" or c == "AT+CMGF=1" or c.startswith("AT+CMGD"):
            odpowiedz("\r\nOK\r\n")
        elif c == "AT+CPIN?":
            odpowiedz("\r\n+CPIN: %s\r\n\r\nOK\r\n" % ("READY" if pin_ok else "SIM PIN"))
        elif c.startswith("AT+CPIN="):
            if a.pin is not None and cmd[8:].strip('"') == a.pin:
                pin_ok = True
                odpowiedz("\r\nOK\r\n")
            else:
                odpowiedz("\r\n+CME ERROR: 16\r\n\r\nERROR\r\n")
        elif c.startswith("AT+CMGS="):
            tekst_sms = cmd[8:].strip('"')
            odpowiedz("\r\n> ")
        elif c.startswith("AT+CMGL"):
            s = "".join('\r\n+CMGL: %d,"REC UNREAD","%s",,"%s"\r\n%s' % (i, n, time.strftime("%y/%m/%d,%H:%M:%S+04"), t)
                        for i, (n, t) in nieprzeczytane)
            nieprzeczytane = []
            odpowiedz(s + "\r\n\r\nOK\r\n")
        else:
            odpowiedz("\r\nERROR\r\n")

    while True:
        r, _, _ = select.select([master] + list(wejscia), [], [])
        for fd in r:
            if fd == master:
                dane = os.read(master, 4096)
                bufor += dane
                while True:
                    if tekst_sms is not None:
                        if b"\x1a" not in bufor:
                            break
                        t, bufor = bufor.split(b"\x1a", 1)
                        t = t.decode("latin-1")
                        log("WYSLANO %s: %s" % (tekst_sms, t))
                        if a.wyslane:
                            with open(a.wyslane, "a", encoding="utf-8") as f:
                                f.write("%s\t%s\n" % (tekst_sms, t))
                        tekst_sms = None
                        odpowiedz("\r\n+CMGS: 1\r\n\r\nOK\r\n")
                        continue
                    if b"\r" not in bufor:
                        break
                    linia, bufor = bufor.split(b"\r", 1)
                    linia = linia.strip().decode("latin-1")
                    if linia:
                        komenda(linia)
            else:
                dane = os.read(fd, 4096)
                if not dane:
                    del wejscia[fd]  # stdin closed
                    continue
                wejscia[fd] += dane
                while b"\n" in wejscia[fd]:
                    linia, wejscia[fd] = wejscia[fd].split(b"\n", 1)
                    linia = linia.decode("utf-8").rstrip("\r")
                    if not linia:
                        continue
                    n, t = a.nadawca, linia
                    if linia.startswith("@"):
                        n, _, t = linia[1:].partition(" ")
                    numer += 1
                    nieprzeczytane.append((numer, (n, t)))
                    log("SMS od %s: %s" % (n, t))


if __name__ == "__main__":
    main()
