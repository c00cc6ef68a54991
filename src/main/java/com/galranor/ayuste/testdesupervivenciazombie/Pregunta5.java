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
 * Fifth question screen. It reads the "variable" string and the running score from its Intent,
 * adds the chosen answer's points and passes both on to Pregunta6.
 */
public class Pregunta5 extends AppCompatActivity {
    TextView Pregunta5, Enunciado5, Prueba;
    RadioButton RadioButton5_1, RadioButton5_2, RadioButton5_3;
    Button ButtonPregunta5;
    RadioGroup RadioGroup5;
    /**
     * ContadorFinal is the incoming score plus this question's points. It stays 0 until an option
     * is picked.
     */
    Integer  ContadorPregunta5, ContadorFinal = 0;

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
        setContentView(R.layout.activity_pregunta5);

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
        Pregunta5 = (TextView) findViewById(R.id.Pregunta5);
        Enunciado5 = (TextView) findViewById(R.id.EnunciadoPregunta5);
        RadioButton5_1 = (RadioButton) findViewById(R.id.radioButtonPregunta5_1);
        RadioButton5_2 = (RadioButton) findViewById(R.id.radioButtonPregunta5_2);
        RadioButton5_3 = (RadioButton) findViewById(R.id.radioButtonPregunta5_3);
        ButtonPregunta5 = (Button) findViewById(R.id.buttonPregunta5);
        RadioGroup5 = (RadioGroup) findViewById(R.id.radioGroupPregunta5);
        Prueba = (TextView) findViewById(R.id.textViewprueba5);
        // FIN TEXTVIEWS EN PANTALLA

        // ASIGNAMOS LA FUENTE SELECCIONADA A LOS TEXTVIEWS
        Pregunta5.setTypeface(typeface);
        Enunciado5.setTypeface(typeface);
        RadioButton5_1.setTypeface(typeface);
        RadioButton5_2.setTypeface(typeface);
        RadioButton5_3.setTypeface(typeface);
        ButtonPregunta5.setTypeface(typeface);
        // FIN ASIGNAR LA FUENTE SELECCIONADA A LOUS TEXTVIEWS


        final String data = this.getIntent().getExtras().getString("variable"); // RECOGEMOS LOS DATOS RECIBIDOS

        // Both extras are required. getExtras() is null without them, and contador must parse as
        // an integer when an option is picked.
        final String contador = this.getIntent().getExtras().getString("contador"); // DATOS PASADOS DESDE LA PREGUNTA 4

        // ACCIÓN DEL BOTÓN PARA ELEJIR LA OPCIÓN DESEADA
        RadioGroup5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case first resets ContadorFinal to the option's points, so changing the
                // answer replaces the score instead of adding twice. With contador "20", option 1
                // gives 21, then option 3 gives 30, not 31.
                switch (checkedId) {

                    case R.id.radioButtonPregunta5_1:
                        ContadorFinal = 1;
                        ContadorPregunta5 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta5;
                        break; // LA PRIMERA OPCIÓN SUMA 1 PUNTO AL CONTADOR

                    case R.id.radioButtonPregunta5_2:
                        ContadorFinal = 5;
                        ContadorPregunta5 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta5;
                        break; // LA SEGUNDA OPCIÓN SUMA 5 PUNTOS AL CONTADOR

                    case R.id.radioButtonPregunta5_3:
                        ContadorFinal = 10;
                        ContadorPregunta5 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta5;
                        break; // LA TERCERA OPCIÓN SUMA 10 PUNTOS AL CONTADOR
                }
            }
        });

        // ACCION AL HACER CLICK EN EL BOTON SIGUIENTE
        ButtonPregunta5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IF SINO HA SIDO SELECCIONADA NINGUNA OPCION, NOS MOSTRARÁ UN MENSAJE, SI NO NOS PASARÁ A LA PÁGINA SIGUIENTE
                if (RadioGroup5.getCheckedRadioButtonId() == -1) { //EL USUARIO DEBERÁ SELECCIONAR UNA OPCIÓN
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                } else {
                    String nickUsuario = data.toString();
                    Intent intent = new Intent(Pregunta5.this, Pregunta6.class);
                    intent.putExtra("variable", nickUsuario);
                    // The total goes on as a string under the same key, and the next screen parses
                    // it again.
                    intent.putExtra("contador", ContadorFinal.toString());
                    // The door sound starts before the next screen opens.
                    MediaPlayer mp = MediaPlayer.create(Pregunta5.this,R.raw.portazo);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    startActivity(intent);

                }
            }
        });
    }
}
