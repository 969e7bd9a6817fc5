/*
 * Contract the presenter drives. initViews comes first once a round is known, then the show
 * methods fill the spinners it created, and finishActivity closes the screen after a guess is
 * judged.
 */
package com.soltador.core.mvp.solve;

import com.soltador.core.base.BaseView;
import com.soltador.core.data.GenericSpinnerModel;
import com.soltador.core.data.MurdererModel;
import com.soltador.core.data.WeaponModel;

import java.util.List;

public interface SolveRoundView extends BaseView {

    public void initViews(boolean couldHaveAccomplice);

    public void showWeapons(List<WeaponModel> weaponModels);

    public void showMurderers(List<MurdererModel> murdererModels);

    public void showMotives(List<GenericSpinnerModel> motives);

    public void showHasAccomplices(List<GenericSpinnerModel> hasAccomplicesOptions);

    public void showAccomplices(List<MurdererModel> murdererModels);

    public void showAccomplicesMotives(List<GenericSpinnerModel> motives);

    public void finishActivity();
}
