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
 * Fourth question screen. It reads the "variable" string and the running score from its Intent,
 * adds the chosen answer's points and passes both on to Pregunta5.
 */
public class Pregunta4 extends AppCompatActivity {
    TextView Pregunta4, Enunciado4, Prueba;
    RadioButton RadioButton4_1, RadioButton4_2, RadioButton4_3;
    Button ButtonPregunta4;
    RadioGroup RadioGroup4;
    /**
     * ContadorFinal is the incoming score plus this question's points. It stays 0 until an option
     * is picked.
     */
    Integer ContadorPregunta4, ContadorFinal = 0;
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
        setContentView(R.layout.activity_pregunta4);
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
        Pregunta4 = (TextView) findViewById(R.id.Pregunta4);
        Enunciado4 = (TextView) findViewById(R.id.EnunciadoPregunta4);
        RadioButton4_1 = (RadioButton) findViewById(R.id.radioButtonPregunta4_1);
        RadioButton4_2 = (RadioButton) findViewById(R.id.radioButtonPregunta4_2);
        RadioButton4_3 = (RadioButton) findViewById(R.id.radioButtonPregunta4_3);
        ButtonPregunta4 = (Button) findViewById(R.id.buttonPregunta4);
        RadioGroup4 = (RadioGroup) findViewById(R.id.radioGroupPregunta4);
        Prueba = (TextView) findViewById(R.id.textViewprueba4);
        // FIN TEXTVIEWS EN PANTALLA

        // ASIGNAMOS LA FUENTE SELECCIONADA A LOS TEXTVIEWS
        Pregunta4.setTypeface(typeface);
        Enunciado4.setTypeface(typeface);
        RadioButton4_1.setTypeface(typeface);
        RadioButton4_2.setTypeface(typeface);
        RadioButton4_3.setTypeface(typeface);
        ButtonPregunta4.setTypeface(typeface);
        // FIN ASIGNAR LA FUENTE SELECCIONADA A LOUS TEXTVIEWS

        final String data = this.getIntent().getExtras().getString("variable"); // RECOGEMOS LOS DATOS RECIBIDOS

        // Both extras are required. getExtras() is null without them, and contador must parse as
        // an integer when an option is picked.
        final String contador = this.getIntent().getExtras().getString("contador"); // PUNTOS ACUMULADOS RECIBIDOS

        // ACCIÓN DEL BOTÓN PARA ELEJIR LA OPCIÓN DESEADA
        RadioGroup4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case first resets ContadorFinal to the option's points, so changing the
                // answer replaces the score instead of adding twice. With contador "12", option 1
                // gives 17, then option 3 gives 22, not 27.
                switch (checkedId) {

                    case R.id.radioButtonPregunta4_1:
                        ContadorFinal = 5;
                        ContadorPregunta4 = Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta4;
                        break;  // LA PRIMERA OPCIÓN SUMA 5 PUNTOS AL CONTADOR

                    case R.id.radioButtonPregunta4_2:
                        ContadorFinal = 1;
                        ContadorPregunta4 =Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta4;
                        break; // LA SEGUNDA OPCIÓN SUMA 1 PUNTO AL CONTADOR

                    case R.id.radioButtonPregunta4_3:
                        ContadorFinal = 10;
                        ContadorPregunta4 =Integer.parseInt(contador);
                        ContadorFinal += ContadorPregunta4;
                        break; // LA TERCERA OPCIÓN SUMA 10 PUNTOS AL CONTADOR
                }
            }
        });

        // ACCION AL HACER CLICK EN EL BOTON SIGUIENTE
        ButtonPregunta4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // IF SINO HA SIDO SELECCIONADA NINGUNA OPCION, NOS MOSTRARÁ UN MENSAJE, SI NO NOS PASARÁ A LA PÁGINA SIGUIENTE
                if (RadioGroup4.getCheckedRadioButtonId() == -1) { //EL USUARIO DEBERÁ SELECCIONAR UNA OPCIÓN
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                } else {
                    String nickUsuario = data.toString();
                    Intent intent = new Intent(Pregunta4.this, Pregunta5.class);
                    intent.putExtra("variable", nickUsuario);
                    // The total goes on as a string under the same key, and the next screen parses
                    // it again.
                    intent.putExtra("contador", ContadorFinal.toString());
                    // The door sound starts before the next screen opens.
                    MediaPlayer mp = MediaPlayer.create(Pregunta4.this,R.raw.portazo);
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    startActivity(intent);

                }
            }
        });
    }
}
