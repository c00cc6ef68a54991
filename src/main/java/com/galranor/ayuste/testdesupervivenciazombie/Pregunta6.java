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

/**
 * Sixth question screen. It reads the "variable" string and the running score from its Intent,
 * adds the chosen answer's points and passes both on to Pregunta7.
 */
public class Pregunta6 extends AppCompatActivity {
    TextView Pregunta6, Enunciado6, Prueba;
    RadioButton RadioButton6_1, RadioButton6_2, RadioButton6_3;
    Button ButtonPregunta6;
    RadioGroup RadioGroup6;
    /**
     * ContadorFinal is the incoming score plus this question's points. It stays 0 until an option
     * is picked.
     */
    Integer  ContadorPregunta6, ContadorFinal = 0;

    private AdView mAdView;

    /**
     * Because super is not called, Back does nothing but show the message, so the user stays on
     * this question.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_pregunta6);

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
        Pregunta6 = (TextView) findViewById(R.id.Pregunta6);
        Enunciado6 = (TextView) findViewById(R.id.EnunciadoPregunta6);
        RadioButton6_1 = (RadioButton) findViewById(R.id.radioButtonPregunta6_1);
        RadioButton6_2 = (RadioButton) findViewById(R.id.radioButtonPregunta6_2);
        RadioButton6_3 = (RadioButton) findViewById(R.id.radioButtonPregunta6_3);
        ButtonPregunta6 = (Button) findViewById(R.id.buttonPregunta6);
        RadioGroup6 = (RadioGroup) findViewById(R.id.radioGroupPregunta6);
        Prueba = (TextView) findViewById(R.id.textViewprueba6);
        // FIN TEXTVIEWS EN PANTALLA

        // ASIGNAMOS LA FUENTE SELECCIONADA A LOS TEXTVIEWS
        Pregunta6.setTypeface(typeface);
        Enunciado6.setTypeface(typeface);
        RadioButton6_1.setTypeface(typeface);
        RadioButton6_2.setTypeface(typeface);
        RadioButton6_3.setTypeface(typeface);
        ButtonPregunta6.setTypeface(typeface);
        // FIN ASIGNAR LA FUENTE SELECCIONADA A LOUS TEXTVIEWS


        final String data = this.getIntent().getExtras().getString("variable"); // RECOGEMOS LOS DATOS RECIBIDOS

        // Both extras are required. getExtras() is null without them, and contador must parse as
        // an integer when an option is picked.
        final String contador = this.getIntent().getExtras().getString("contador"); // DATOS PASADOS DESDE LA PREGUNTA 5

        // ACCIÓN DEL BOTÓN PARA ELEJIR LA OPCIÓN DESEADA
        RadioGroup6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case first resets ContadorFinal to the option's points, so changing the
                // answer replaces the score instead of adding twice. With contador "30", option 2
                // gives 40, then option 3 gives 31, not 41.
                switch (checkedId) {

                    case R.id.radioButtonPregunta6_1:
                        ContadorFinal = 5;
                        ContadorPregunta6 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta6;
                        break; // LA PRIMERA OPCIÓN SUMA 5 PUNTOS AL CONTADOR

                    case R.id.radioButtonPregunta6_2:
                        ContadorFinal = 10;
                        ContadorPregunta6 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta6;
                        break; // LA SEGUNDA OPCIÓN SUMA 10 PUNTOS AL CONTADOR

                    case R.id.radioButtonPregunta6_3:
                        ContadorFinal = 1;
                        ContadorPregunta6 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta6;
                        break; // LA TERCERA OPCIÓN SUMA 1 PUNTO AL CONTADOR
                }
            }
        });

        // ACCION AL HACER CLICK EN EL BOTON SIGUIENTE
        ButtonPregunta6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IF SINO HA SIDO SELECCIONADA NINGUNA OPCION, NOS MOSTRARÁ UN MENSAJE, SI NO NOS PASARÁ A LA PÁGINA SIGUIENTE
                if (RadioGroup6.getCheckedRadioButtonId() == -1) { //EL USUARIO DEBERÁ SELECCIONAR UNA OPCIÓN
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                } else {
                    String nickUsuario = data.toString();
                    Intent intent = new Intent(Pregunta6.this, Pregunta7.class);
                    intent.putExtra("variable", nickUsuario);
                    // The total goes on as a string under the same key, and the next screen parses
                    // it again.
                    intent.putExtra("contador", ContadorFinal.toString());
                    // The door sound starts before the next screen opens.
                    MediaPlayer mp = MediaPlayer.create(Pregunta6.this,R.raw.portazo);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    startActivity(intent);

                }
            }
        });
    }
}
