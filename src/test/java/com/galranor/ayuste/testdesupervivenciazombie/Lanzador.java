package com.galranor.ayuste.testdesupervivenciazombie;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as the device would, at the manifest's launcher activity, with Robolectric as the
 * host, and prints what it did: the screen's views, their texts and fonts, and the music.
 * Not a test: run it with mvn -B -q test -Dtest=Lanzador
 */
@RunWith(RobolectricTestRunner.class)
public class Lanzador {

    @Test
    public void arrancar() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer[] musica = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, reproductor) -> musica[0] = reproductor);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = JuegoTest.lanzador();
        System.out.println("Lanzada " + intent.getComponent().getClassName());
        mostrar(JuegoTest.abrir(intent).getWindow().getDecorView(), "");
        System.out.println("Música: raw/" + app.getResources().getResourceEntryName(musica[0].getSourceResId())
                + ", " + musica[0].getState());
    }

    private static void mostrar(View vista, String sangria) {
        String linea = sangria + vista.getClass().getSimpleName();
        try {
            if (vista.getId() != View.NO_ID) {
                linea += " #" + vista.getResources().getResourceEntryName(vista.getId());
            }
        } catch (Resources.NotFoundException hechoAlVuelo) {
            // An id made at run time has no name.
        }
        if (vista instanceof TextView) {
            TextView texto = (TextView) vista;
            linea += " \"" + texto.getText() + "\"";
            if (texto.getTypeface() != null) {
                linea += " fuente=" + JuegoTest.fuente(texto);
            }
        }
        if (vista.getAnimation() != null) {
            linea += " (animada)";
        }
        System.out.println(linea);
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                mostrar(((ViewGroup) vista).getChildAt(i), sangria + "  ");
            }
        }
    }
}
