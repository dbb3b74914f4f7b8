#!/usr/bin/env python3
"""Stand-in for the machine's controller board (HKZ) on the serial line; not program code.

It provides the program's serial port as a pseudo-terminal with a link at PORT, reads the
program's bytes, takes 0.7 s of silence as the end of a frame and answers as the board would
(the replies that ListaKomend and Eksportuj expect), one reply per frame, replies >= 0.4 s apart.

Start:  python3 stubs/sterownik_hkz.py [PORT] [--log FILE] [--ster FIFO] [--strona NS03]
        PORT defaults to /tmp/evrolor/COM1, FIFO to PORT + ".ster". The program needs
        -Dgnu.io.rxtx.SerialPorts=PORT and LD_PRELOAD of the library built by stubs/pty7e1.sh.

Control (one line at a time, on stdin or written to the FIFO, e.g. `echo SK > /tmp/evrolor/COM1.ster`):
        a line starting with an upper-case letter is sent as it is, e.g. SK, ZSA, ZD, KR, KB, ZW,
        UZ, ZZ, WZ, BP, NS09, NW03, KK-0150;
        `auto 0` / `auto 1` stops / resumes the automatic replies (frames are still printed);
        `strona NW09` sets the reply to `?` (default NS03).
Output (stdout and --log FILE, one flushed line each):
        `PORT <link> <pty>` and `STER <fifo>` at start, then `RX <frame>` for each received frame
        (bytes outside printable ASCII as \\xNN) and `TX <reply>` for each reply sent.
"""
import os, pty, queue, re, select, signal, sys, threading, time, tty

CISZA = 0.7      # koniec ramki: tyle sekund bez bajtów (ramki ExtraLong mają przerwy 0.5 s)
ODSTEP = 0.4     # najmniejszy odstęp między dwiema odpowiedziami
PAR = re.compile(r'![0-9A-Fa-f]( [0-9A-Fa-f]){15}! ')
KAT = re.compile(r'VAC(44|66|88|22)D[+-]')

argi = sys.argv[1:]
def opcja(nazwa, domyslna):
    if nazwa in argi:
        i = argi.index(nazwa)
        wartosc = argi[i + 1]
        del argi[i:i + 2]
        return wartosc
    return domyslna
log_plik = opcja('--log', None)
strona = opcja('--strona', 'NS03')
port = argi[0] if argi else '/tmp/evrolor/COM1'
ster = opcja('--ster', port + '.ster')
auto = True
log = open(log_plik, 'a') if log_plik else None
do_wyslania = queue.Queue()   # (zwłoka w s po poprzedniej odpowiedzi, tekst)


def wypisz(linia):
    print(linia, flush=True)
    if log:
        log.write(linia + '\n')
        log.flush()


def odpowiedzi(ramka):
    """Replies of the board to one PC frame, as (delay after the previous reply, text)."""
    if PAR.search(ramka):
        return [(0, 'OK')]
    # Polecenie po ostatnim wbudowanym zerowaniu ZEEVP/ZEVP; na samo zerowanie brak odpowiedzi.
    i = max(ramka.rfind('ZEEVP') + 5 if 'ZEEVP' in ramka else 0,
            ramka.rfind('ZEVP') + 4 if 'ZEVP' in ramka else 0)
    ogon = ramka[i:]
    if ogon.endswith('?'):
        return [(0, strona)]
    if KAT.match(ogon) and ogon.endswith('J'):
        return [(0, 'KK+0150')]                 # pomiar kąta: 1.50°
    if ogon.endswith('J') or ogon == 'JP' or ogon == 'N' or ogon.endswith('DD') or ogon.endswith('DD5'):
        return [(0, 'KO')]                      # przejazd, centrowanie, krawędź, pion, drążenie
    if ogon == 'U' and i > 0:
        return [(0, 'KO'), (3, 'KO')]           # drążenie automatyczne: koniec centrowania, koniec pracy
    if ogon == 'ND':
        return [(0, 'ZAD'), (2, 'UND')]         # nawlekanie: start, udane
    if ogon == '//D':
        return [(0, 'USD'), (2, 'UUD')]         # usunięcie drutu: start, udane
    if ogon == '/D':
        return [(0, 'ZZD'), (2, 'UZD')]         # zdjęcie drutu: start, udane
    return []


def nadawanie(master):
    ostatnia = 0.0
    while True:
        zwloka, tekst = do_wyslania.get()
        time.sleep(max(zwloka, ostatnia + ODSTEP - time.monotonic(), 0))
        os.write(master, tekst.encode('ascii'))
        ostatnia = time.monotonic()
        wypisz('TX ' + tekst)


def polecenie(linia):
    global auto, strona
    linia = linia.strip()
    if linia.startswith('auto '):
        auto = linia.split()[1] != '0'
    elif linia.startswith('strona '):
        strona = linia.split()[1]
    elif linia[:1].isupper():
        do_wyslania.put((0, linia))


def czytaj_sterowanie(plik):
    for linia in plik:
        polecenie(linia)


def main():
    master, slave = pty.openpty()
    tty.setraw(slave)       # bez echa, dopóki program nie ustawi portu sam
    os.makedirs(os.path.dirname(os.path.abspath(port)), exist_ok=True)
    for sciezka in (port, ster):
        if os.path.lexists(sciezka):
            os.remove(sciezka)
    os.symlink(os.ttyname(slave), port)
    os.mkfifo(ster)
    moje = (os.lstat(port).st_ino, os.lstat(ster).st_ino)
    signal.signal(signal.SIGTERM, lambda *a: sys.exit(0))
    try:
        wypisz('PORT %s %s' % (port, os.ttyname(slave)))
        wypisz('STER ' + ster)
        threading.Thread(target=nadawanie, args=(master,), daemon=True).start()
        threading.Thread(target=czytaj_sterowanie, args=(sys.stdin,), daemon=True).start()
        # O_RDWR: piszący do FIFO nigdy nie czeka, a czytanie nie kończy się na EOF.
        fifo = open(os.open(ster, os.O_RDWR), 'r')
        threading.Thread(target=czytaj_sterowanie, args=(fifo,), daemon=True).start()
        ramka = b''
        while True:
            gotowe, _, _ = select.select([master], [], [], CISZA)
            if gotowe:
                ramka += os.read(master, 1024)
            elif ramka:
                tekst = ''.join(chr(b) if 32 <= b < 127 else '\\x%02x' % b for b in ramka)
                ramka = b''
                wypisz('RX ' + tekst)
                if auto:
                    for odp in odpowiedzi(tekst):
                        do_wyslania.put(odp)
    except KeyboardInterrupt:
        pass
    finally:
        for sciezka, ino in zip((port, ster), moje):   # tylko własne, nie podmienione przez innych
            if os.path.lexists(sciezka) and os.lstat(sciezka).st_ino == ino:
                os.remove(sciezka)


if __name__ == '__main__':
    main()
