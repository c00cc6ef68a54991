/*
 * Shows the eighth quiz question as three radio options, adds the chosen option's points to the
 * running score from the previous screen, and sends the player's nick and the new score on to
 * Pregunta9. Both values arrive as String extras, "variable" and "contador". The check-change
 * listener parses the score and stores the sum in ContadorFinal, and the button listener later
 * reads it. The button will not advance until an option is checked, then plays a door sound and
 * starts the next screen.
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

public class Pregunta8 extends AppCompatActivity {

    TextView Pregunta8, Enunciado8, Prueba;
    RadioButton RadioButton8_1, RadioButton8_2, RadioButton8_3;
    Button ButtonPregunta8;
    RadioGroup RadioGroup8;
    /**
     * ContadorFinal is written by the check-change listener below and read by the button listener
     * when it builds the next Intent.
     */
    Integer ContadorFinal=0, ContadorPregunta8;

    private AdView mAdView;


    @Override
    public void onBackPressed(){
        // Because super.onBackPressed() is not called, the activity does not finish, so the back
        // key only shows this message.
        Toast.makeText(getApplicationContext(), "No hay Escapatoría. ¡Sigue adelante!.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregunta8);

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        //Cambiar tipo de fuente en todo el codigo
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/toms handwritten new.ttf");

        //Asignar los TextView a un objeto
        Pregunta8 = (TextView) findViewById(R.id.Pregunta8);
        Enunciado8 = (TextView) findViewById(R.id.EnunciadoPregunta8);

        RadioButton8_1 = (RadioButton) findViewById (R.id.radioButtonPregunta8_1);
        RadioButton8_2 = (RadioButton) findViewById (R.id.radioButtonPregunta8_2);
        RadioButton8_3 = (RadioButton) findViewById (R.id.radioButtonPregunta8_3);
        ButtonPregunta8 = (Button) findViewById (R.id.buttonPregunta8);
        RadioGroup8 = (RadioGroup) findViewById (R.id.radioGroupPregunta8);
        Prueba =(TextView)findViewById (R.id.textViewprueba8);




        //Cambiar fuente
        Pregunta8.setTypeface(typeface);
        Enunciado8.setTypeface(typeface);
        RadioButton8_1.setTypeface(typeface);
        RadioButton8_2.setTypeface(typeface);
        RadioButton8_3.setTypeface(typeface);
        ButtonPregunta8.setTypeface(typeface);

        //Obtener nombre y puntuación recibidos
        final String data = this.getIntent().getExtras().getString("variable");
        final String contador = this.getIntent().getExtras().getString("contador");

        RadioGroup8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup RadioGroup8, int checkedId) {
                // Each case starts again from the option's own points before adding the incoming
                // score, so changing the selection replaces the earlier choice instead of adding
                // to it. For example, contador "40" with the second option gives 10 + 40 = 50.
                switch (checkedId) {

                    case (R.id.radioButtonPregunta8_1):
                        ContadorFinal=2;
                        // parseInt throws NumberFormatException if contador is null or is not a
                        // decimal integer string.
                        ContadorPregunta8= Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal+ContadorPregunta8;
                        break;
                    case (R.id.radioButtonPregunta8_2):
                        ContadorFinal=10;
                        ContadorPregunta8= Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal+ContadorPregunta8;
                        break;
                    case (R.id.radioButtonPregunta8_3):
                        ContadorFinal=1;
                        ContadorPregunta8= Integer.parseInt(contador);
                        ContadorFinal = ContadorFinal+ContadorPregunta8;
                        break;
                }

            }
        });



        //Evento Boton
        ButtonPregunta8.setOnClickListener(new View.OnClickListener()
        {
            MediaPlayer mp;
            @Override
            public void onClick(View v)
            {

                // getCheckedRadioButtonId() returns -1 while no option in the group is checked.
                int IdCheck = RadioGroup8.getCheckedRadioButtonId();

                if (IdCheck == -1)
                {
                    Toast.makeText(getApplicationContext(), "¡Selecciona una opción!", Toast.LENGTH_LONG).show();
                }
                else
                {
                    String nickUsuario = data.toString();

                    Intent nextScreen = new Intent(getApplicationContext(), Pregunta9.class);
                    nextScreen.putExtra("variable",nickUsuario);
                    // The score is sent as a String, the same way this screen received it, so the
                    // next screen parses it the same way.
                    nextScreen.putExtra("contador",ContadorFinal.toString());
                    mp=MediaPlayer.create(Pregunta8.this,R.raw.portazo);
                    // The player is released when playback ends, so nothing has to keep track of
                    // it. The next activity starts at once without waiting for the sound.
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    Pregunta8.this.startActivity(nextScreen);
                }
            }
        });

    }


}
