/*
 * Loads a round plus the weapon and murderer catalogs, sends localized, sorted spinner lists to
 * the view, and judges a submitted guess. setRoundId must follow attachView. Its round callback
 * stores the round, decides whether accomplice fields apply, has the view build its widgets, then
 * starts the weapon and murderer loads and sends the has-accomplice options. murdererChanged and
 * accompliceChanged recompute dependent lists as selections change, relying on _murderersModel
 * from the murderer load. checkSolution opens the success or failure screen and finishes the view.
 */
package com.soltador.core.mvp.solve;

import android.content.Context;
import android.content.Intent;

import com.soltador.core.base.BasePresenter;
import com.soltador.core.base.BaseView;
import com.soltador.core.data.GenericSpinnerModel;
import com.soltador.core.data.MurdererModel;
import com.soltador.core.data.RoundModel;
import com.soltador.core.data.WeaponModel;
import com.soltador.core.mvp.completed.FailedRoundActivity;
import com.soltador.core.mvp.completed.SucceededRoundActivity;
import com.soltador.core.tasks.GetMurderersTask;
import com.soltador.core.tasks.GetRoundTask;
import com.soltador.core.tasks.GetWeaponsTask;
import com.soltador.core.utils.Constants;
import com.soltador.core.utils.Util;
import com.meltebex.ii_partidas_y_soluciones.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SolveRoundPresenter implements BasePresenter {

    /**
     * Taken from the view when the view is a Context; used for string lookups, for the tasks and
     * for starting result screens.
     */
    Context _context;

    SolveRoundView _view;

    RoundModel _round;

    /**
     * Set from the round's difficulty in the round callback; it controls whether accomplice lists
     * are built and whether accomplice fields are checked.
     */
    private boolean _withAccomplice;

    /**
     * The full murderer list from GetMurderersTask, used to turn accomplice slugs back into
     * models.
     */
    private List<MurdererModel> _murderersModel;

    @Inject
    public SolveRoundPresenter() {
    }

    @Override
    public void attachView(BaseView view) {
        if (view instanceof SolveRoundView) {
            _view = (SolveRoundView) view;
        }
        if (view instanceof Context) {
            _context = (Context) view;
        }
    }

    public void murdererChanged(MurdererModel murdererModel) {
        // The main murderer's motives keep slug order and are not sorted; each text is looked up
        // with the slug as key.
        List<GenericSpinnerModel> listOfMotives = new ArrayList<>();
        for (String s : murdererModel.getMotiveSlugs()) {
            listOfMotives.add(new GenericSpinnerModel(s, Util.getString(_context, s)));
        }
        _view.showMotives(listOfMotives);

        if (_withAccomplice) {
            List<MurdererModel> listOfAccomplices = new ArrayList<>();
            // Each accomplice slug is matched by a linear scan that stops at the first hit; slugs
            // with no match are skipped. The result is sorted by display text with
            // String.compareTo, which is case-sensitive and not locale-aware.
            for (String slug : murdererModel.getAccompliceSlugs()) {
                for (MurdererModel m : _murderersModel) {
                    if (m.slug.equals(slug)) {
                        listOfAccomplices.add(m);
                        break;
                    }
                }
            }
            Collections.sort(listOfAccomplices, new Comparator<MurdererModel>() {
                @Override
                public int compare(MurdererModel murdererModel, MurdererModel t1) {
                    return murdererModel.getText().compareTo(t1.getText());
                }
            });
            _view.showAccomplices(listOfAccomplices);
        }
    }

    public void accompliceChanged(MurdererModel murdererModel) {
        List<GenericSpinnerModel> listOfMotives = new ArrayList<>();
        for (String s : murdererModel.getMotiveSlugs()) {
            listOfMotives.add(new GenericSpinnerModel(s, Util.getString(_context, s)));
        }
        Collections.sort(listOfMotives, new Comparator<GenericSpinnerModel>() {
            @Override
            public int compare(GenericSpinnerModel genericSpinnerModel, GenericSpinnerModel t1) {
                return genericSpinnerModel.getText().compareTo(t1.getText());
            }
        });

        _view.showAccomplicesMotives(listOfMotives);
    }

    public void setRoundId(String roundId) {

        new GetRoundTask(_context, roundId, new GetRoundTask.TaskCallback() {
            @Override
            public void onCompleted(RoundModel round) {

                // initViews must run before any show method, because it creates the adapters those
                // methods fill.
                _round = round;
                _withAccomplice = Util.couldHaveAccomplice(round.difficulty);
                _view.initViews(_withAccomplice);

                new GetWeaponsTask(_context, new GetWeaponsTask.TaskCallback() {
                    @Override
                    public void onCompleted(List<WeaponModel> weaponModels) {
                        for (WeaponModel m : weaponModels) {
                            m.text = Util.getString(_context, m.slug);
                        }
                        // A Collator for the current language orders weapon names by that locale's
                        // rules, unlike the plain compareTo used for murderers.
                        final Collator collator = Collator.getInstance(new Locale(Util.getCurrentLanguage(_context)));
                        Collections.sort(weaponModels, new Comparator<WeaponModel>() {
                            @Override
                            public int compare(WeaponModel weaponModel, WeaponModel t1) {
                                return collator.compare(weaponModel.getText(), t1.getText());
                            }
                        });
                        _view.showWeapons(weaponModels);
                    }

                    @Override
                    public void onFailed() {

                    }
                }).execute();

                new GetMurderersTask(_context, new GetMurderersTask.TaskCallback() {
                    @Override
                    public void onCompleted(List<MurdererModel> murdererModels) {
                        // Stored before sorting; it is the same list object, so the stored copy
                        // ends up sorted as well.
                        _murderersModel = murdererModels;
                        for (MurdererModel m : murdererModels) {
                            m.text = Util.getString(_context, m.slug);
                        }
                        Collections.sort(murdererModels, new Comparator<MurdererModel>() {
                            @Override
                            public int compare(MurdererModel murdererModel, MurdererModel t1) {
                                return murdererModel.getText().compareTo(t1.getText());
                            }
                        });
                        _view.showMurderers(murdererModels);
                    }

                    @Override
                    public void onFailed() {

                    }
                }).execute();

                // The first option has a null slug and shows "---", so the player must make an
                // explicit choice; the activity refuses to solve while it is selected.
                List<GenericSpinnerModel> hasAccOptions = new ArrayList<>();
                hasAccOptions.add(new GenericSpinnerModel(null, "---"));
                hasAccOptions.add(new GenericSpinnerModel(Constants.HAS_ACCOMPLICE_NO, _context.getString(R.string.has_accomplice_no)));
                hasAccOptions.add(new GenericSpinnerModel(Constants.HAS_ACCOMPLICE_YES, _context.getString(R.string.has_accomplice_yes)));
                _view.showHasAccomplices(hasAccOptions);
            }

            @Override
            public void onFailed() {

            }
        }).execute();

    }

    /**
     * Either outcome starts a result screen and then finishes the view.
     */
    public void checkSolution(String murderer, String weapon, String motive, boolean withAccomplice, String accomplice, String accompliceMotive) {
        if (!isSolutionValid(murderer, weapon, motive, withAccomplice, accomplice, accompliceMotive)) {
            _context.startActivity(new Intent(_context, FailedRoundActivity.class));
            _view.finishActivity();
            return;
        }
        _context.startActivity(new Intent(_context, SucceededRoundActivity.class));
        _view.finishActivity();
    }

    /**
     * Murderer, weapon and motive must all match. Example: the round has murderer "a", weapon "b",
     * motive "c" and no accomplice, on a difficulty that allows one. Guessing a, b, c with "no"
     * passes the check at 570 and returns true at 575; guessing a, b, c with "yes" returns false
     * at 572.
     */
    private boolean isSolutionValid(String murderer, String weapon, String motive, boolean withAccomplice, String accomplice, String accompliceMotive) {
        if (_round.murderer.equals(murderer) &&
                _round.weapon.equals(weapon) &&
                _round.motive.equals(motive)) {
            if (!_withAccomplice) {
                return true;
            } else {
                // The player's yes/no claim must agree with whether the round actually has an
                // accomplice.
                if ((withAccomplice && _round.accomplice == null) ||
                        (!withAccomplice && _round.accomplice != null)) {
                    return false;
                }
                if (_round.accomplice == null) {
                    return true;
                }
                if (_round.accomplice.equals(accomplice)
                        &&
                        _round.accompliceMotive.equals(accompliceMotive)) {
                    return true;
                }
            }
        }
        return false;
    }
}
