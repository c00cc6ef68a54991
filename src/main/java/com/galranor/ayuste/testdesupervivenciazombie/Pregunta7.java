/*
 * Shows one question of a chain of quiz screens, receiving the user's nick ("variable") and
 * running score ("contador") as string extras from the previous screen. Choosing a radio button
 * sets ContadorFinal to that option's points plus the received score. Pressing the button checks
 * that an option is chosen, then plays a sound and opens Pregunta8 with the nick and the new
 * score. The back key is overridden so it only shows a toast.
 */
package com.galranor.ayuste.testdesupervivenciazombie;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Pregunta7 extends AppCompatActivity {
    TextView Pregunta7, Enunciado7, Prueba;
    RadioButton RadioButton7_1, RadioButton7_2, RadioButton7_3;
    Button ButtonPregunta7;
    RadioGroup RadioGroup7;
    /**
     * ContadorFinal holds the score to hand on; it is set by the radio group listener and read by
     * the click handler.
     */
    Integer ContadorPregunta7, ContadorFinal = 0;

    private AdView mAdView;

    @Override
    public void onBackPressed() {
        // Since super.onBackPressed() is not called, the activity does not close and the user can
        // only move forward.
        Toast.makeText(getApplicationContext(), "No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregunta7);

        // SECCION PARA EL BANNER PUBLICITARIO
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // TIPO DE FUENTE
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");

        // TEXTVIEWS EN PANTALLA
        Pregunta7 = (TextView) findViewById(R.id.Pregunta7);
        Enunciado7 = (TextView) findViewById(R.id.EnunciadoPregunta7);
        RadioButton7_1 = (RadioButton) findViewById(R.id.radioButtonPregunta7_1);
        RadioButton7_2 = (RadioButton) findViewById(R.id.radioButtonPregunta7_2);
        RadioButton7_3 = (RadioButton) findViewById(R.id.radioButtonPregunta7_3);
        ButtonPregunta7 = (Button) findViewById(R.id.buttonPregunta7);
        RadioGroup7 = (RadioGroup) findViewById(R.id.radioGroupPregunta7);
        Prueba = (TextView) findViewById(R.id.textViewprueba7);
        // FIN TEXTVIEWS EN PANTALLA

        // ASIGNAMOS LA FUENTE SELECCIONADA A LOS TEXTVIEWS
        Pregunta7.setTypeface(typeface);
        Enunciado7.setTypeface(typeface);
        RadioButton7_1.setTypeface(typeface);
        RadioButton7_2.setTypeface(typeface);
        RadioButton7_3.setTypeface(typeface);
        ButtonPregunta7.setTypeface(typeface);
        // FIN ASIGNAR LA FUENTE SELECCIONADA A LOUS TEXTVIEWS


        final String data = this.getIntent().getExtras().getString("variable"); // RECOGEMOS LOS DATOS RECIBIDOS

        // The score arrives as text and must be a valid integer string, since Integer.parseInt
        // throws NumberFormatException otherwise.
        final String contador = this.getIntent().getExtras().getString("contador"); // DATOS PASADOS DESDE LA PREGUNTA 6

        // ACCIÓN DEL BOTÓN PARA ELEJIR LA OPCIÓN DESEADA
        RadioGroup7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.radioButtonPregunta7_1:
                        // Each case rebuilds the total from the received score, so changing the
                        // answer replaces the points instead of adding them again: with "12"
                        // received, option 1 gives 10 + 12 = 22, and switching to option 2 then
                        // gives 1 + 12 = 13, not 23.
                        ContadorFinal = 10;
                        ContadorPregunta7 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta7;
                        break;

                    case R.id.radioButtonPregunta7_2:
                        ContadorFinal = 1;
                        ContadorPregunta7 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta7;
                        break;

                    case R.id.radioButtonPregunta7_3:
                        ContadorFinal = 5;
                        ContadorPregunta7 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta7;
                        break;
                }
            }
        });

        // ACCION AL HACER CLICK EN EL BOTON SIGUIENTE
        ButtonPregunta7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IF SINO HA SIDO SELECCIONADA NINGUNA OPCION, NOS MOSTRARÁ UN MENSAJE, SI NO NOS PASARÁ A LA PÁGINA SIGUIENTE
                if (RadioGroup7.getCheckedRadioButtonId() == -1) { //EL USUARIO DEBERÁ SELECCIONAR UNA OPCIÓN
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                } else {
                    String nickUsuario = data.toString();
                    Intent intent = new Intent(Pregunta7.this, Pregunta8.class);
                    intent.putExtra("variable", nickUsuario);
                    // The score goes on as a decimal string under the same "contador" key this
                    // screen read.
                    intent.putExtra("contador", ContadorFinal.toString());
                    MediaPlayer mp = MediaPlayer.create(Pregunta7.this,R.raw.portazo);
                    // Releasing the player when the sound finishes frees it without keeping a
                    // reference, so the sound can keep playing while the next screen starts.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    startActivity(intent);

                }
            }
        });
    }
}
