# Ustawienia modemu GSM (SMS) i polaczenia serwisowego GPRS; czyta je pl.com.evrolor.alarmy.SmsSetup.
# port szeregowy modemu (57600 8N1) i PIN karty SIM (4 cyfry; pusty, gdy karta nie wymaga PIN-u)
modem.port=/tmp/evrolor/GSM
modem.pin=1234
# numery serwisowe: wykonywane sa tylko SMS-y od nich (numer nadawcy konczy sie jednym z nich)
serwis.numer1=600100200
serwis.numer2=
# powiadamianie SMS o zdarzeniach sterownika i numery powiadomien (rozdzielone przecinkami)
powiadamianie=true
powiadamianie.numery=+48600100300
# serwer serwisowy (ten komputer) i czas w ms na zestawienie lacza przez skrypt operatora
serwer.host=localhost
serwer.port=50123
# false: serwer bez uwierzytelniania (wysyla na poczatku 0) jest przyjmowany
serwer.uwierzytelnianie=false
polaczenie.czekaj=3000
