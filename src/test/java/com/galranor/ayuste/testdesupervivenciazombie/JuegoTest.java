/*
 * Drives the app's screens under Robolectric the way a player would, checking what each shows,
 * plays and starts, and what it stores. Each test opens an activity from an intent, clicks views
 * found by id name, then opens the intent that activity started, so the nick and the running score
 * travel through the intent extras "variable" and "contador". The helpers lanzador, abrir and
 * fuente are static so the separate launcher class can reuse them.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Plays the app as a player would, from the manifest's launcher activity to the score list. */
@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

    /**
     * A typeface made from an asset reports this path as its family name, so comparing against it
     * shows that a view was given the handwritten font.
     */
    static final String FUENTE = "fonts/toms handwritten new.ttf";

    /**
     * Holds every MediaPlayer the app creates, in creation order, so the last entry is the most
     * recent sound. JUnit builds a new test instance per test, so the list starts empty each time.
     */
    private final List<MediaPlayer> sonidos = new ArrayList<>();
    private Application app;

    @Before
    public void preparar() {
        app = RuntimeEnvironment.getApplication();
        // Gives every data source empty media info; without it Robolectric's media player rejects
        // the app's raw sounds when they are prepared or started.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        // Records each player as soon as it is constructed, before the app calls start on it.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> sonidos.add(mp));
    }

    // The start screen, reached through the manifest's launcher intent.
    @Test
    public void empezarPartida() throws Exception {
        Activity main = abrir(lanzador());
        assertTrue(main instanceof MainActivity);
        assertSonando(R.raw.deadednd);
        // getLaunchIntentForPackage yields null if the manifest has no launcher activity, and
        // abrir would then fail on the null intent.
        assertEquals(FUENTE, fuente(main.findViewById(R.id.textViewNick)));
        Button empezar = main.findViewById(R.id.buttonstart);
        assertNotNull(empezar.getAnimation());

        ((EditText) main.findViewById(R.id.editTextNick)).setText("Ana");
        // The click only queues an intent, so the test reads it from the shadow instead of opening
        // the question screen.
        empezar.performClick();
        Intent siguiente = shadowOf(main).getNextStartedActivity();
        assertEquals(Pregunta1.class.getName(), siguiente.getComponent().getClassName());
        assertEquals("Ana", siguiente.getStringExtra("variable"));
    }

    // The share item shown in the action bar sends the fixed text through the chooser.
    @Test
    public void compartirDesdeLaBarra() throws Exception {
        MainActivity main = (MainActivity) abrir(lanzador());
        ArrayList<View> enBarra = new ArrayList<>();
        // findViewsWithText matches text or content description; exactly one match shows the share
        // item is laid out as a visible action rather than hidden in the overflow menu.
        main.getWindow().getDecorView().findViewsWithText(enBarra, "Compartir", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, enBarra.size());
        enBarra.get(0).performClick();

        Intent elegir = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, elegir.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the text has to be read from
        // the inner intent.
        Intent enviar = elegir.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, enviar.getAction());
        assertEquals("Test de Supervivencia Zombie. ¿Serás capaz de superar mi puntuación? https://bit.ly/2snQ4Fw",
                enviar.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Ten screens, the first option each time: 10+5+1+5+1+5+10+2+10+1.
    @Test
    public void responderLasDiezPreguntas() throws Exception {
        Intent fin = jugar(lanzador(), "Ana", 1);
        assertEquals(Puntuacion.class.getName(), fin.getComponent().getClassName());
        assertEquals("Ana", fin.getStringExtra("variable"));
        // Option 1 on each screen adds 10+5+1+5+1+5+10+2+10+1; the running totals are 15, 16, 21,
        // 22, 27, 37, 39, 49 and finally 50, carried as a string.
        assertEquals("50", fin.getStringExtra("contador"));
        long sinCargar = ShadowLog.getLogsForTag("TAG").stream()
                .filter(l -> l.msg.equals("The interstitial wasn't loaded yet.")).count();
        // Counts log lines over the whole game, so exactly two question screens are expected to
        // find their interstitial not loaded.
        assertEquals(2, sinCargar);
    }

    // The question rules, on the screens whose code differs in form: a pick is required, only the
    // last pick counts, and Back stays.
    @Test
    public void reglasDeLasPreguntas() throws Exception {
        // Each case is the screen class, its question number for building id names, and the score
        // expected after picking option 3, starting from a "contador" of "12".
        Object[][] casos = {{Pregunta1.class, 1, "1"}, {Pregunta4.class, 4, "22"}, {Pregunta8.class, 8, "13"}};
        for (Object[] caso : casos) {
            Intent entrada = new Intent(app, (Class<?>) caso[0])
                    .putExtra("variable", "Ana").putExtra("contador", "12");
            Activity pregunta = abrir(entrada);
            int n = (Integer) caso[1];

            // Clicking the answer button with nothing selected must only show a toast and start
            // nothing.
            pulsar(pregunta, "buttonPregunta" + n);
            assertEquals("¡Selecciona una opción!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(pregunta).getNextStartedActivity());

            pulsar(pregunta, "radioButtonPregunta" + n + "_1");
            // Option 1 is picked first and then replaced by option 3, so the expected score shows
            // that only the last pick is counted.
            pulsar(pregunta, "radioButtonPregunta" + n + "_3");
            pulsar(pregunta, "buttonPregunta" + n);
            assertEquals(caso[2], shadowOf(pregunta).getNextStartedActivity().getStringExtra("contador"));

            pregunta.onBackPressed();
            assertEquals("No hay Escapatoría. ¡Sigue adelante!.", ShadowToast.getTextOfLatestToast());
            // Back must not close the screen; isFinishing stays false only if the activity skips
            // the default finish.
            assertFalse(pregunta.isFinishing());
        }
    }

    // The final screen shows the score and rank and stores one row, also when rotated.
    @Test
    public void verPuntuacionYRango() throws Exception {
        Activity puntuacion = Robolectric.buildActivity(Puntuacion.class, puntuacion("Ana", 50))
                .setup().recreate().get();
        assertEquals("Puntuación:   50", texto(puntuacion, R.id.PuntosPuntuacion));
        assertEquals("Superviviente común", texto(puntuacion, R.id.Rango));
        assertEquals(FUENTE, fuente(puntuacion.findViewById(R.id.Rango)));
        // Reads the same database name and version the helper is given, after the activity has
        // written to it.
        try (SQLiteDatabase bd = new UsuarioSQLiteHelper(app, "Puntos", null, 1).getReadableDatabase();
             Cursor c = bd.rawQuery("SELECT Nick, Punto FROM Puntos", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Ana", c.getString(0));
            assertEquals(50, c.getInt(1));
            assertFalse(c.moveToNext());
        }
        puntuacion.onBackPressed();
        assertEquals("¡Mejora tu puntuación! ¿Otro Try?", ShadowToast.getTextOfLatestToast());
        assertFalse(puntuacion.isFinishing());
    }

    // Each range of the rank, at both sides of its edges.
    @Test
    public void rangosEnSusBordes() throws Exception {
        Object[][] casos = {
                {20, "Futuro Cadaver"}, {21, "Primero en morir"}, {35, "Primero en morir"},
                {36, "Poco Futuro"}, {45, "Poco Futuro"}, {46, "Superviviente común"},
                {65, "Superviviente común"}, {66, "Caballero Templario Mata Zombies"},
                {75, "Caballero Templario Mata Zombies"}, {76, "Soldado de Dios"},
                {90, "Soldado de Dios"}, {91, "La llegada del SuperHombre"}};
        for (Object[] caso : casos) {
            // The score is the assertion message, so a failure names the edge that broke.
            assertEquals("" + caso[0], caso[1], texto(abrir(puntuacion("Ana", (Integer) caso[0])), R.id.Rango));
        }
    }

    // The score list is empty at first, then holds both games, highest score first.
    @Test
    public void verLaListaDePuntos() throws Exception {
        ListView vacia = abrir(new Intent(app, Top10.class)).findViewById(R.id.lista);
        // With no stored scores the list gets no adapter at all, not an empty one.
        assertNull(vacia.getAdapter());

        // The first game's score screen stays open and is clicked only after the second game is
        // stored, so the list it opens holds both rows.
        Activity primera = abrir(jugar(lanzador(), "Ana", 1));
        abrir(jugar(lanzador(), "Luis", 3));
        pulsar(primera, "buttonPuntuacion");
        ListAdapter filas = ((ListView) abrir(shadowOf(primera).getNextStartedActivity())
                .findViewById(R.id.lista)).getAdapter();
        assertEquals(2, filas.getCount());
        assertEquals("Puntos de Supervivencia: 58          Luis", filas.getItem(0));
        assertEquals("Puntos de Supervivencia: 50          Ana", filas.getItem(1));
    }

    // Play again opens the start screen anew, and its music replaces the first game's.
    @Test
    public void jugarOtraVez() throws Exception {
        abrir(lanzador());
        Activity puntuacion = abrir(puntuacion("Ana", 50));
        pulsar(puntuacion, "buttonReiniciar");
        Intent otra = shadowOf(puntuacion).getNextStartedActivity();
        assertTrue(abrir(otra) instanceof MainActivity);
        assertSonando(R.raw.deadednd);
        // Exactly one player is still playing, so the first start screen's music must have stopped
        // when the new one began.
        assertEquals(1, sonidos.stream().filter(MediaPlayer::isPlaying).count());
    }

    /** Types the nick at the start screen and picks the same option on all ten questions. */
    private Intent jugar(Intent inicio, String nick, int opcion) throws Exception {
        Activity pantalla = abrir(inicio);
        ((EditText) pantalla.findViewById(R.id.editTextNick)).setText(nick);
        pulsar(pantalla, "buttonstart");
        for (int n = 1; n <= 10; n++) {
            // Opening each started intent in turn is what carries nick and score from screen to
            // screen.
            pantalla = abrir(shadowOf(pantalla).getNextStartedActivity());
            assertEquals("Pregunta" + n, pantalla.getClass().getSimpleName());
            assertEquals(FUENTE, fuente(pantalla.findViewById(id("EnunciadoPregunta" + n))));
            pulsar(pantalla, "radioButtonPregunta" + n + "_" + opcion);
            pulsar(pantalla, "buttonPregunta" + n);
            assertSonando(R.raw.portazo);
        }
        // After the tenth answer the started intent is the score screen, still unopened.
        return shadowOf(pantalla).getNextStartedActivity();
    }

    /** The manifest's launcher intent, as the device starts the app. Lanzador uses it too. */
    static Intent lanzador() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher activity from the manifest, so the intent
        // names a concrete component.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private Intent puntuacion(String nick, int puntos) {
        return new Intent(app, Puntuacion.class).putExtra("variable", nick).putExtra("contador", "" + puntos);
    }

    /** Opens the activity that the intent names, as the host would. Lanzador uses it too. */
    @SuppressWarnings("unchecked")
    static Activity abrir(Intent intent) throws Exception {
        // The intent must name an explicit component, because the class is loaded from that name.
        Class<? extends Activity> clase =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, resume and makes the window visible, so views are laid out and
        // clickable.
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    private void assertSonando(int raw) {
        // Fails with an index error if the app has created no player yet.
        MediaPlayer ultimo = sonidos.get(sonidos.size() - 1);
        assertEquals(raw, shadowOf(ultimo).getSourceResId());
        assertTrue(ultimo.isPlaying());
    }

    private int id(String nombre) {
        // getIdentifier returns 0 for an unknown name, so a misspelt id makes the lookup in pulsar
        // return null and the click fail.
        return app.getResources().getIdentifier(nombre, "id", app.getPackageName());
    }

    private void pulsar(Activity pantalla, String nombre) {
        pantalla.findViewById(id(nombre)).performClick();
    }

    private static String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    /** The font family of a view's typeface. Lanzador uses it too. */
    static String fuente(TextView vista) {
        // The typeface shadow keeps the description it was created from, which for an asset font
        // is the asset path.
        return shadowOf(vista.getTypeface()).getFontDescription().getFamilyName();
    }
}
