/*
 * Declares the callbacks the solution presenter uses to show the solution text and the title.
 */
package com.soltador.core.mvp.solution;

import com.soltador.core.base.BaseView;
import com.soltador.core.data.RoundModel;
import com.soltador.core.data.RouteModel;

public interface SolutionView extends BaseView {

	void showSolution(RoundModel roundModel, RouteModel routeModel);

	void setTitle(String title);
}
