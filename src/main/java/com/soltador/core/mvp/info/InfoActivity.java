/*
 * Settings and info screen with three spinners for language, sound and music, each filled from a
 * resource string array. Save compares the chosen values with the stored ones: it starts or stops
 * MusicService, stores the new flags through Util, and on a language change stores the language
 * and restarts the whole app. Back leaves without saving anything. initViews rebuilds the layout
 * and reloads the spinner selections from stored preferences, so any choice not yet saved is lost.
 */
package com.soltador.core.mvp.info;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.data.GenericSpinnerModel;
import com.soltador.core.mvp.solitary.game.RefSpinnerAdapter;
import com.soltador.core.service.MusicService;
import com.soltador.core.utils.Util;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivityInfoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InfoActivity extends BaseActivity {

    ActivityInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews(){
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUI();
        initSelector();
        initClickListeners();
    }

    private void initClickListeners(){
        binding.backBtn.setOnClickListener(view -> backPressed());
        binding.saveBtn.setOnClickListener(view -> savePressed());
        binding.privacyLink.setOnClickListener(view -> privacyPressed());
    }

    void backPressed(){
        onBackPressed();
    }

    void savePressed(){
        // Each spinner item is a GenericSpinnerModel; for sound and music, a slug equal to "yes"
        // means enabled, and any other slug means disabled.
        String lang = ((GenericSpinnerModel)binding.languageSpinner.getSelectedItem()).getSlug();
        boolean sound = ((GenericSpinnerModel)binding.soundSpinner.getSelectedItem()).getSlug().equals("yes");
        boolean music = ((GenericSpinnerModel)binding.musicSpinner.getSelectedItem()).getSlug().equals("yes");

        if(music && !Util.isMusicEnabled(this)){
            Intent service = new Intent(this, MusicService.class);
            service.setAction(MusicService.ACTION_INIT);
            startService(service);
        } else if(!music && Util.isMusicEnabled(this)){
            stopService(new Intent(this, MusicService.class));
        }

        Util.setSoundEnabled(this, sound);
        Util.setMusicEnabled(this, music);

        // A language change restarts the whole app so the new locale is applied everywhere
        if(!Util.getCurrentLanguage(this).equals(lang)){
            // The new language is stored before the restart so the new process can read it.
            Util.setCurrentLanguage(this, lang);
            Intent i = getPackageManager()
                    .getLaunchIntentForPackage( getPackageName() );
            ComponentName componentName = i.getComponent();
            // makeRestartActivityTask clears the task and relaunches the package's launch
            // activity, then exit(0) ends this process. finish below is therefore reached only
            // when the language is unchanged.
            Intent restartIntent = Intent.makeRestartActivityTask(componentName);
            startActivity(restartIntent);
            Runtime.getRuntime().exit(0);
        }
        finish();
    }

    protected void privacyPressed() {
        goToSite("http://www.boardgame-studio.example/policy.html");
    }

    void initSelector(){
        String[] languageArray = getResources().getStringArray(R.array.language_array);
        List<GenericSpinnerModel> spinnerList = new ArrayList<>();
        for (String s : languageArray) {
            // Each array entry must contain a ';'; an entry without one throws
            // ArrayIndexOutOfBoundsException when genericModel[1] is read.
            String[] genericModel = s.split(";");
            spinnerList.add(new GenericSpinnerModel(genericModel[0], genericModel[1]));
        }

        RefSpinnerAdapter languageAdapter = new RefSpinnerAdapter(this);
        languageAdapter.addAll(spinnerList);
        binding.languageSpinner.setAdapter(languageAdapter);
        String currentLanguage = Util.getCurrentLanguage(this);
        // The loop does not break, so with duplicate slugs the last match wins; with no match, the
        // spinner keeps its default first position.
        for (int i = 0; i < spinnerList.size(); i++) {
            if(spinnerList.get(i).getSlug().equals(currentLanguage)) binding.languageSpinner.setSelection(i);
        }

        // The same parsed list backs both the sound and the music spinner, and the variable name
        // languageArray is reused for it.
        languageArray = getResources().getStringArray(R.array.settings_status_array);
        spinnerList = new ArrayList<>();
        for (String s : languageArray) {
            String[] genericModel = s.split(";");
            spinnerList.add(new GenericSpinnerModel(genericModel[0], genericModel[1]));
        }

        RefSpinnerAdapter soundAdapter = new RefSpinnerAdapter(this);
        soundAdapter.addAll(spinnerList);
        binding.soundSpinner.setAdapter(soundAdapter);

        RefSpinnerAdapter musicAdapter = new RefSpinnerAdapter(this);
        musicAdapter.addAll(spinnerList);
        binding.musicSpinner.setAdapter(musicAdapter);

        // Index 0 is taken to mean enabled and index 1 disabled. This matches savePressed only if
        // the settings_status_array entry with the "yes" slug comes first.
        if(Util.isMusicEnabled(this)){
            binding.musicSpinner.setSelection(0);
        } else {
            binding.musicSpinner.setSelection(1);
        }
        if(Util.isSoundEnabled(this)){
            binding.soundSpinner.setSelection(0);
        } else {
            binding.soundSpinner.setSelection(1);
        }
    }

    /**
     * Sets the default Locale and the base context's resource configuration to lang, then rebuilds
     * the views so strings load in that language; spinner selections come back from stored
     * preferences.
     */
    void refreshViewOnLanguageChange(String lang){
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        initViews();
    }

}
