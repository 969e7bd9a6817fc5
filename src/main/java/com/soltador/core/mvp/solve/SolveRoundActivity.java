/*
 * Screen where the player picks a murderer, weapon and motive and, on rounds that allow it, an
 * accomplice and that accomplice's motive, then confirms the guess. onCreate reads the round id,
 * injects the presenter and hands it the id. The presenter loads the round, calls initViews to
 * create the spinner adapters, and then fills them through the show methods. Spinner selections
 * are forwarded to the presenter so it can refill the dependent motive and accomplice lists. The
 * solve button builds a localized confirmation sentence; on yes, the selected slugs go to the
 * presenter for judging.
 */
package com.soltador.core.mvp.solve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.soltador.core.base.BaseActivity;
import com.soltador.core.base.BaseApplication;
import com.soltador.core.data.GenericSpinnerModel;
import com.soltador.core.data.MurdererModel;
import com.soltador.core.data.WeaponModel;
import com.soltador.core.utils.Constants;
import com.soltador.core.utils.Util;
import com.soltador.core.views.ConfirmationDialog;
import com.soltador.core.views.InformationDialog;
import com.meltebex.ii_partidas_y_soluciones.R;
import com.meltebex.ii_partidas_y_soluciones.databinding.ActivitySolveRoundBinding;

import java.util.List;

import javax.inject.Inject;

public class SolveRoundActivity extends BaseActivity implements SolveRoundView {

    /**
     * Extra key for the id of the round to solve, read from the launching intent or, when there is
     * no intent, from the saved state bundle.
     */
    public static String ROUND_ID_KEY = "round_id_key";

    @Inject
    SolveRoundPresenter _presenter;

    WeaponSpinnerAdapter _weaponAdapter;
    MurdererSpinnerAdapter _murdererAdapter;
    MotiveSpinnerAdapter _motiveAdapter;
    /**
     * The two accomplice adapters and _hasAccompliceAdapter are created only when initViews gets
     * couldHaveAccomplice true; otherwise they stay null.
     */
    MotiveSpinnerAdapter _accompliceMotiveAdapter;
    MurdererSpinnerAdapter _accompliceAdapter;
    HasAccompliceSpinnerAdapter _hasAccompliceAdapter;

    String _roundId;

    private ActivitySolveRoundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySolveRoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideSystemUI();
        Intent intent = getIntent();
        // Defaults to false, so the solitary background is applied only when the launching intent
        // sets the flag.
        boolean isSolitary = false;
        if (intent != null) {
            _roundId = getIntent().getStringExtra(ROUND_ID_KEY);
            isSolitary = getIntent().getBooleanExtra(Util.IS_SOLITARY_TYPE, false);
        } else {
            // Reached only when getIntent() returns null; savedInstanceState must then be
            // non-null.
            _roundId = savedInstanceState.getString(ROUND_ID_KEY);
        }
        if (isSolitary) {
            binding.root.setBackground(ContextCompat.getDrawable(this, R.drawable.background_solitary));
        }
        // Injection has to run before initPresenter, because _presenter stays null until the
        // component injects it.
        initClickListeners();
        initDependencyInjector();
        initPresenter();
    }

    @Override
    public void initDependencyInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        DaggerSolveRoundComponent.builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initPresenter() {
        // The view is attached before the round id is set, because the round task's callback calls
        // back into this view and uses the presenter's context.
        _presenter.attachView(this);
        _presenter.setRoundId(_roundId);
    }

    private void initClickListeners() {
        binding.backBtn.setOnClickListener(view -> backPressed());
        binding.solveBtn.setOnClickListener(view -> solvePressed());
    }

    /**
     * Called by the presenter once the round has loaded, and before any show method, because those
     * methods fill the adapters created here. The has-accomplice spinner and its title are shown
     * only on rounds that can have an accomplice. The accomplice container itself is shown and
     * hidden by onCompliceChanged.
     */
    @Override
    public void initViews(boolean couldHaveAccomplice) {

        _weaponAdapter = new WeaponSpinnerAdapter(this);
        binding.weaponSpinner.setAdapter(_weaponAdapter);

        _murdererAdapter = new MurdererSpinnerAdapter(this);
        binding.murdererSpinner.setAdapter(_murdererAdapter);
        binding.murdererSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its first item once the adapter is filled, so the
                // motives (and accomplices) fill without user action.
                _presenter.murdererChanged(_murdererAdapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        _motiveAdapter = new MotiveSpinnerAdapter(this);
        binding.motiveSpinner.setAdapter(_motiveAdapter);

        if (couldHaveAccomplice) {

            binding.hasCompliceSpinner.setVisibility(View.VISIBLE);
            binding.hasCompliceTitle.setVisibility(View.VISIBLE);
            _accompliceAdapter = new MurdererSpinnerAdapter(this);
            binding.compliceSpinner.setAdapter(_accompliceAdapter);
            binding.compliceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    _presenter.accompliceChanged(_accompliceAdapter.getItem(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            _accompliceMotiveAdapter = new MotiveSpinnerAdapter(this);
            binding.compliceMotiveSpinner.setAdapter(_accompliceMotiveAdapter);

            _hasAccompliceAdapter = new HasAccompliceSpinnerAdapter(this);
            binding.hasCompliceSpinner.setAdapter(_hasAccompliceAdapter);
            binding.hasCompliceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The "---" placeholder has a null slug, so it counts as no accomplice and
                    // hides the container.
                    if (_hasAccompliceAdapter.getItem(position).getSlug() != null){
                        onCompliceChanged(_hasAccompliceAdapter.getItem(position).getSlug().equals(Constants.HAS_ACCOMPLICE_YES));
                    } else {
                        onCompliceChanged(false);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public void showWeapons(List<WeaponModel> weaponModels) {
        _weaponAdapter.clear();
        _weaponAdapter.addAll(weaponModels);
    }

    @Override
    public void showMurderers(List<MurdererModel> murdererModels) {
        _murdererAdapter.clear();
        _murdererAdapter.addAll(murdererModels);
    }

    @Override
    public void showMotives(List<GenericSpinnerModel> motives) {
        _motiveAdapter.clear();
        _motiveAdapter.addAll(motives);
    }

    @Override
    public void showHasAccomplices(List<GenericSpinnerModel> hasAccomplicesOptions) {
        // The presenter always sends these options, but the adapter exists only on rounds that can
        // have an accomplice.
        if (_hasAccompliceAdapter != null){
            _hasAccompliceAdapter.clear();
            _hasAccompliceAdapter.addAll(hasAccomplicesOptions);
        }
    }

    @Override
    public void showAccomplices(List<MurdererModel> accomplices) {
        _accompliceAdapter.clear();
        _accompliceAdapter.addAll(accomplices);
        // Pushes the first accomplice to the presenter so the accomplice motive list fills at
        // once; get(0) needs a non-empty list.
        _presenter.accompliceChanged(accomplices.get(0));
    }

    @Override
    public void showAccomplicesMotives(List<GenericSpinnerModel> motives) {
        _accompliceMotiveAdapter.clear();
        _accompliceMotiveAdapter.addAll(motives);
    }

    @Override
    public void finishActivity() {
        Intent returnIntent = new Intent();
        // RESULT_OK with an empty "result" extra tells the launching activity that this screen
        // closed after a guess was judged.
        returnIntent.putExtra("result", "");
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Shows the accomplice section with a fade-in or hides it with a fade-out, and scrolls to
     * match.
     */
    void onCompliceChanged(boolean hasAccomplice) {
        if (hasAccomplice) {
            // Moving from GONE (after an earlier hide) to INVISIBLE lets the container be laid out
            // before the fade-in starts; it turns VISIBLE right after the animation begins.
            binding.compliceContainer.setVisibility(View.INVISIBLE);
            final Animation anim_in = AnimationUtils.loadAnimation(this, R.anim.solve_fade_in);
            anim_in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Scrolls far down so the accomplice section comes into view; the scroll view
                    // stops at the bottom of its content.
                    binding.scrollView.smoothScrollTo(2200, 2200);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.compliceContainer.startAnimation(anim_in);
            binding.compliceContainer.setVisibility(View.VISIBLE);
        } else {
            // Only animates out when the section is showing, so choosing "no" or the placeholder
            // again does not replay the fade.
            if (binding.compliceContainer.getVisibility() == View.VISIBLE) {
                Animation anim_out = AnimationUtils.loadAnimation(this, R.anim.solve_fade_out);
                // Set to INVISIBLE right away so the section stays hidden once the animation ends;
                // it is switched to GONE on end so its space collapses.
                binding.compliceContainer.setVisibility(View.INVISIBLE);
                anim_out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        binding.scrollView.smoothScrollTo(0, 0);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.compliceContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.compliceContainer.startAnimation(anim_out);
            }
        }
    }

    void backPressed() {
        this.onBackPressed();
    }

    /**
     * Checks the has-accomplice choice, builds the confirmation text from the current selections,
     * and shows the dialog. The guess is sent to the presenter only from the dialog's yes
     * callback.
     */
    void solvePressed() {

        boolean hasAccomplice = false;
        GenericSpinnerModel hasAccomplicesModel;
        // On rounds without accomplices this spinner has no adapter, so its selected item is null
        // and the guess is treated as having no accomplice.
        if (binding.hasCompliceSpinner != null && binding.hasCompliceSpinner.getSelectedItem() != null) {
            hasAccomplicesModel = (GenericSpinnerModel) binding.hasCompliceSpinner.getSelectedItem();
            // The placeholder is still selected: an information dialog asks for a choice, and no
            // confirmation is shown.
            if (hasAccomplicesModel.getSlug() == null) {
                InformationDialog infoDialog = InformationDialog.build(this)
                        .setText(getString(R.string.solve_round_missing_accomplice));
                infoDialog.setDialogCallback(() -> {
                    infoDialog.dismiss();
                }).show();
                return;
            } else {
                if (hasAccomplicesModel.getSlug() != null) {
                    hasAccomplice = hasAccomplicesModel.getSlug().equals(Constants.HAS_ACCOMPLICE_YES);
                }
            }
        } else {
            hasAccomplice = false;
        }

        ConfirmationDialog confirmDialog = ConfirmationDialog.build(this);
        // An effectively final copy is needed so the anonymous callback can read it.
        boolean finalHasAccomplice = hasAccomplice;
        confirmDialog.setDialogCallback(new ConfirmationDialog.BackDialogCallback() {
            @Override
            public void onYesPressed() {
                confirmDialog.dismiss();
                // Selections are read again when yes is pressed. Accomplice slugs are read only
                // when an accomplice was chosen; otherwise null is passed for both.
                MurdererModel murderer = (MurdererModel)binding.murdererSpinner.getSelectedItem();
                WeaponModel weapon = (WeaponModel)binding.weaponSpinner.getSelectedItem();
                GenericSpinnerModel motive = (GenericSpinnerModel)binding.motiveSpinner.getSelectedItem();
                MurdererModel accomplice = null;
                GenericSpinnerModel accompliceMotive = null;
                if (finalHasAccomplice){
                    accomplice = (MurdererModel)binding.compliceSpinner.getSelectedItem();
                    accompliceMotive = (GenericSpinnerModel)binding.compliceMotiveSpinner.getSelectedItem();
                }
                _presenter.checkSolution(murderer.getSlug(), weapon.getSlug(), motive.getSlug(), finalHasAccomplice,
                        accomplice == null ? null : accomplice.getSlug(),
                        accompliceMotive == null ? null : accompliceMotive.getSlug());
            }

            @Override
            public void onNoPressed() {
                confirmDialog.dismiss();
            }
        });

        MurdererModel murderer = (MurdererModel)binding.murdererSpinner.getSelectedItem();
        WeaponModel weapon = (WeaponModel)binding.weaponSpinner.getSelectedItem();
        GenericSpinnerModel motive = (GenericSpinnerModel)binding.motiveSpinner.getSelectedItem();

        // Prefix text is looked up with the tag plus the murderer's slug as key, then lowercased.
        String prefix_murderer = Util.getString(this, Constants.MURDERER_PREFIX_TAG + murderer.getSlug()).toLowerCase();
        // For German, every "m" in the lowercased prefix becomes "M".
        if (Util.getCurrentLanguage(this).equals("de")){
            prefix_murderer = prefix_murderer.replace("m", "M");
        }
        String prefix_weapon = Util.getString(this, Constants.WEAPON_PREFIX_TAG + weapon.getSlug());
        String postfix_weapon_format = "";
        // The space is added only after a non-empty prefix: prefix "X" and name "Y" give "X Y",
        // while an empty prefix gives just "Y".
        if (prefix_weapon.length() > 0) {
            postfix_weapon_format = " ";
        }
        String weapon_name = prefix_weapon + postfix_weapon_format + Util.getString(this, weapon.getText());
        if (hasAccomplice) {
            MurdererModel accomplice = (MurdererModel)binding.compliceSpinner.getSelectedItem();
            GenericSpinnerModel accompliceMotive = (GenericSpinnerModel)binding.compliceMotiveSpinner.getSelectedItem();
            // Argument order must match the placeholders of the string resource: murderer prefix,
            // murderer postfix, murderer name, weapon name, motive, accomplice name, accomplice
            // prefix, accomplice postfix, accomplice motive.
            String message = String.format(getString(R.string.solve_round_with_accomplice),
                    prefix_murderer,
                    Util.getString(this, Constants.MURDERER_POSTFIX_TAG + murderer.getSlug()),
                    murderer.getText(),

                    weapon_name,

                    motive.getText(),
                    accomplice.getText(),
                    Util.getString(this, Constants.ACCOMPLICE_PREFIX_TAG + accomplice.getSlug()),
                    Util.getString(this, Constants.ACCOMPLICE_POSTFIX_TAG + accomplice.getSlug()),
                    accompliceMotive.getText());
            confirmDialog.setText(message);
        } else {
            // Same first five arguments as the accomplice message: murderer prefix, murderer
            // postfix, murderer name, weapon name, motive.
            String message = String.format(getString(R.string.solve_round_without_accomplice),
                    prefix_murderer,
                    Util.getString(this, Constants.MURDERER_POSTFIX_TAG + murderer.getSlug()),
                    murderer.getText(),
                    weapon_name,
                    motive.getText());
            confirmDialog.setText(message);
        }
        confirmDialog.show();
    }
}
