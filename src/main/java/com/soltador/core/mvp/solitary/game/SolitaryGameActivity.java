/*
 * Screen for the solitary game, split into four panels (step0 to step3) that are shown one at a
 * time. The injected presenter holds the game state and calls back through the SolitaryGameView
 * methods to set the title, points, spinner options, clues and panel changes. The activity turns
 * clicks into presenter calls and forwards saved state and activity results to it. The order in
 * onCreate matters: injection, then attaching the view, then listeners, and only then the
 * presenter's initial state.
 */
package com.soltador.core.mvp.solitary.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.CardModel;
import com.soltador.core.data.GenericSpinnerModel;
import com.soltador.core.mvp.solitary.options.CardOption;
import com.soltador.core.utils.Util;
import com.soltador.core.views.ConfirmationDialog;
import com.soltador.core.views.InformationDialog;
import com.soltador.core.views.SolitaryInfoDialog;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivitySolitaryGameBinding;

import java.util.List;

import javax.inject.Inject;

public class SolitaryGameActivity extends BaseActivity implements SolitaryGameView {

    public static String ROUND_POINTS_KEY = "round_points";
    public static String ROUND_TURN_KEY = "round_turn";
    public static String ROUND_INITIAL_CARDS = "initial_cards";
    public static String ROUND_PLAYED_CARDS = "already_played_cards";
    public static String ROUND_ID_KEY = "round_id_key";

    @Inject
    SolitaryGamePresenter _presenter;

    ActivitySolitaryGameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySolitaryGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUI();
        // Step0 (initial clues) is the default panel, and setInitState may replace it right away
        // by calling skipInitialClues.
        goToStep0();
        // The presenter field stays null until injection runs, so this must come before
        // initPresenter and setInitState.
        initDependencyInjector();
        initPresenter();
        initClickListeners();

        // Runs last because the presenter may immediately call view methods, which need the view
        // attached and the binding inflated. It receives both the launching intent and any bundle
        // saved by onSaveInstanceState.
        _presenter.setInitState(getIntent(), savedInstanceState);
    }

    @Override
    public void initDependencyInjector() {
        // The cast requires the application class to extend BaseApplication, otherwise a
        // ClassCastException is thrown.
        BaseApplication application = (BaseApplication) getApplication();
        DaggerSolitaryGameComponent.builder()
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its own state into the bundle, which comes back through
        // setInitState on recreation.
        _presenter.onSaveInstanceState(outState);
    }

    @Override
    public void showInitialDialog() {
        SolitaryInfoDialog dialog = SolitaryInfoDialog.build(this)
                .setText(getString(R.string.solitary_help));
        dialog
                .setDialogCallback(new SolitaryInfoDialog.BackDialogCallback() {
                    @Override
                    public void onOkPressed() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onError(String message) {
        showErrorAndFinish(message);
    }

    private void initClickListeners() {
        binding.cardOptions1.setOnClickListener(view -> onCardOption1());
        binding.cardOptions2.setOnClickListener(view -> onCardOption2());
        binding.cardOptions3.setOnClickListener(view -> onCardOption3());
        binding.cardOptions4.setOnClickListener(view -> onCardOption4());

        binding.backBtn.setOnClickListener(view -> backPressed());
        binding.solutionBtn.setOnClickListener(view -> solutionPressed());
        binding.solveBtn.setOnClickListener(view -> solvePressed());
        binding.infoBtn.setOnClickListener(view -> onInfoPressed());

        binding.initialCluesCompleted.setOnClickListener(view -> onInitialCompleted());
        binding.cluesSelected.setOnClickListener(view -> onCluesSelected());
        binding.cluesCompleted.setOnClickListener(view -> onClueCompletedSelected());
    }


    void onInfoPressed() {
        goToSite(getString(R.string.help_url));
    }


    @Override
    public void initPresenter() {
        _presenter.attachView(this);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    @Override
    public void updatePointsAndTurn(int points, int turn) {
        // Turn and points are converted to strings for the format arguments, with turn first and
        // points second.
        binding.points.setText(getString(R.string.solitary_current_turn_points,turn+"",points+""));
    }

    @Override
    public void updateRefOptions(List<GenericSpinnerModel> options) {
        // Each spinner gets its own adapter, but both are filled from the same list, so the same
        // position yields the same model object in both spinners.
        RefSpinnerAdapter adapterRef = new RefSpinnerAdapter(this);
        adapterRef.addAll(options);
        binding.firstClueSpinner.setAdapter(adapterRef);
        RefSpinnerAdapter adapterRef2 = new RefSpinnerAdapter(this);
        adapterRef2.addAll(options);
        binding.secondClueSpinner.setAdapter(adapterRef2);
        // The second spinner starts one item after the first so the default choice does not
        // trigger the same-clue check in goToStep2.
        binding.secondClueSpinner.setSelection(1);
    }

    @Override
    public void showNewClues(List<CardModel> clues) {
        // Builds a comma-separated list, e.g. cards 3 and 7 give "3, 7, ", and the substring then
        // strips the trailing ", " to leave "3, 7". The list must not be empty, or the substring
        // gets a negative end index and throws.
        String cardNumbers = "";
        for (CardModel c : clues) {
            cardNumbers += c.cardNumber+", ";
        }
        cardNumbers = cardNumbers.substring(0, cardNumbers.length() - 2);
        binding.selectedClues.setText(cardNumbers);
        goToStep3();
    }

    @Override
    public void showInitialClues(List<CardModel> clues) {
        // Same joining as showNewClues, with the same non-empty requirement.
        String cardNumbers = "";
        for (CardModel c : clues) {
            cardNumbers += c.cardNumber+", ";
        }
        cardNumbers = cardNumbers.substring(0, cardNumbers.length() - 2);
        binding.initialClues.setText(cardNumbers);
        // Besides being displayed, the joined string is stored through Util so it is kept beyond
        // this screen.
        Util.setSolitaryInitialCards(this, cardNumbers);
    }

    @Override
    public void showInitialClues(String cards) {
        binding.initialClues.setText(cards);
    }

    @Override
    public void skipInitialClues() {
        goToStep1();
    }

    private void goToStep0() {
        binding.step0.setVisibility(View.VISIBLE);
        binding.step1.setVisibility(View.GONE);
        binding.step2.setVisibility(View.GONE);
        binding.step3.setVisibility(View.GONE);
    }

    @Override
    public void goToStep1() {
        binding.step0.setVisibility(View.GONE);
        binding.step1.setVisibility(View.VISIBLE);
        binding.step2.setVisibility(View.GONE);
        binding.step3.setVisibility(View.GONE);
    }

    private void goToStep2() {
        // A reference comparison is enough, since both adapters hold the same objects; choosing
        // the same position in both spinners shows an error and leaves the panels unchanged.
        if (binding.firstClueSpinner.getSelectedItem()==binding.secondClueSpinner.getSelectedItem()){
            InformationDialog informationDialog = InformationDialog.build(SolitaryGameActivity.this).setText(getString(R.string.solitary_error_same_clues));
            informationDialog.setDialogCallback(() -> {
                        informationDialog.dismiss();
                    })
                    .show();
            return;
        }
        List<CardOption> options = _presenter.getAllValidOptions(
                (GenericSpinnerModel)binding.firstClueSpinner.getSelectedItem()
                , (GenericSpinnerModel)binding.secondClueSpinner.getSelectedItem());
        // Button 4 always gets the last option, and buttons 1 to 3 get options 0 to 2 only when
        // the list is longer than their index plus one. With one option only button 4 is filled;
        // with two, button 1 gets option 0 and button 4 gets option 1; with four, all buttons get
        // their own option; with more than four, the middle options get no button.
        setCardOptionText(binding.cardOptions4, (options.size()==0)?null: ((options.size()==1)?options.get(0):options.get(options.size()-1)));
        setCardOptionText(binding.cardOptions1, options.size()>1?options.get(0):null);
        setCardOptionText(binding.cardOptions2, options.size()>2?options.get(1):null);
        setCardOptionText(binding.cardOptions3, options.size()>3?options.get(2):null);
        // Step0 is not touched because this panel is only reached from step1, which has already
        // hidden it.
        binding.step1.setVisibility(View.GONE);
        binding.step2.setVisibility(View.VISIBLE);
        binding.step3.setVisibility(View.GONE);
    }

    private void setCardOptionText(Button button, CardOption option) {
        // An empty slot is blanked and disabled so it cannot send an index for an option that does
        // not exist.
        if (option==null){
            button.setText("");
            button.setEnabled(false);
            return;
        }
        button.setText(option.getOptionText(this));
        // The option is shown but only clickable when the presenter reports enough points for it.
        button.setEnabled(_presenter.hasPointsForCardOption(option));
    }

    private void goToStep3() {
        binding.step1.setVisibility(View.GONE);
        binding.step2.setVisibility(View.GONE);
        binding.step3.setVisibility(View.VISIBLE);
        // Once hidden here, nothing in this activity makes the button visible again.
        if (!_presenter.hasMorePoints()){
            binding.cluesCompleted.setVisibility(View.GONE);
        }
    }

    protected void onInitialCompleted() {
        goToStep1();
    }

    protected void onCluesSelected() {
        goToStep2();
    }

    protected void onClueCompletedSelected() {
        goToStep1();
    }

    /**
     * Each button sends a fixed index from 0 to 3 based on the button, not on the option's
     * position in the list built in goToStep2.
     */
    protected void onCardOption1() {
        _presenter.onCardOptionSelected(0);
    }

    protected void onCardOption2() {
        _presenter.onCardOptionSelected(1);
    }

    protected void onCardOption3() {
        _presenter.onCardOptionSelected(2);
    }

    protected void onCardOption4() {
        _presenter.onCardOptionSelected(3);
    }

    protected void backPressed() {
        showBackDialog();
    }

    protected void solutionPressed() {
        // The sound plays before asking, so it is heard even if the player then declines.
        Util.playSolutionSound(SolitaryGameActivity.this);

        ConfirmationDialog dialog = ConfirmationDialog.build(SolitaryGameActivity.this);
        dialog.setDialogCallback(new ConfirmationDialog.BackDialogCallback() {
                    @Override
                    public void onYesPressed() {
                        dialog.dismiss();
                        // The solution is only requested after confirmation, and the dialog is
                        // dismissed first.
                        _presenter.showSolution();
                    }

                    @Override
                    public void onNoPressed() {
                        dialog.dismiss();
                    }
                });
        dialog.setText(getString(R.string.game_view_solution_dialog));
        dialog.show();
    }

    protected void solvePressed() {
        _presenter.solveRound();
    }

    private void showBackDialog() {
        // No text is set on this dialog, unlike the solution dialog. Yes closes the activity and
        // No only dismisses the dialog.
        ConfirmationDialog dialog = ConfirmationDialog.build(SolitaryGameActivity.this);
        dialog.setDialogCallback(new ConfirmationDialog.BackDialogCallback() {
                    @Override
                    public void onYesPressed() {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onNoPressed() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the presenter after the base class has handled them.
        _presenter.onActivityResult(requestCode, resultCode, data);
    }

}
