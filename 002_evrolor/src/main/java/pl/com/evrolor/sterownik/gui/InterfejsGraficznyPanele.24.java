package pl.com.evrolor.sterownik.gui;

import javax.swing.JButton;
import pl.com.evrolor.sterownik.Interfejs;
import pl.com.evrolor.sterownik.InterfejsGraf;
import pl.com.evrolor.sterownik.ListaKomend;

public class InterfejsGraficznyPanele extends Interfejs {

    protected ListaKomend lista;
    protected JButton AKCEPTUJ;
    protected JButton GŁĘBOKOŚĆ;
    protected JButton JEDŹ_DO_POCZĄTKU;
    protected JButton M_DRAZENIE;
    protected JButton POMPA1;
    protected JButton POMPA2;
    protected JButton POMPA3;
    protected JButton PION_DRUT;
    protected JButton WIERTARKA;
    protected JButton STOP;
    protected JButton ZAPISZ_I_ZAKONCZ;
    private final InterfejsGraf Interfejs;
    private final String OpisPanelu;
    private boolean rozpocznijNawlekanie = false;

    /**
     * Restores the manual-control state: pump, drill, wire and save buttons become usable while
     * accept, depth, stop and return-to-start stay disabled until another step enables them.
     */
    public void WznowWiercenie() {
        aktywujPrzycisk(POMPA1);
        aktywujPrzycisk(POMPA2);
        aktywujPrzycisk(POMPA3);
        aktywujPrzycisk(WIERTARKA);
        aktywujPrzycisk(PION_DRUT);
        aktywujPrzycisk(M_DRAZENIE);
        aktywujPrzycisk(ZAPISZ_I_ZAKONCZ);
        aktywujObsługę();
        zdeaktywujPrzycisk(AKCEPTUJ);
        zdeaktywujPrzycisk(GŁĘBOKOŚĆ);
        zdeaktywujPrzycisk(STOP);
        zdeaktywujPrzycisk(JEDŹ_DO_POCZĄTKU);
        lista.zdeaktywujNarzedziaEkran();
    }

    public void podajInformacje() {
        // busy-wait until the command list has finished running
        while (lista.getCzyDziala());
        // Drilling-state info is queued only after the list has stopped running, then executed
        // straight away.
        lista.podajInformacje(getStanDrazenia());
        wykonajListe();
    }

    private boolean isRozpocznijNawlekanie() {
        return rozpocznijNawlekanie;
    }

    private void setRozpocznijNawlekanie(boolean rozpocznijNawlekanie) {
        this.rozpocznijNawlekanie = rozpocznijNawlekanie;
    }

    public void rozpocznijNawlekanie() {
        // Runs at most once per setting of the flag, which is cleared after the threading list has
        // been started.
        if (isRozpocznijNawlekanie()) {
            lista.nawleczDrut(OpisPanelu);
            wykonajListeExtraLong();
            setRozpocznijNawlekanie(false);
        }
    }
}
