/*
 * Post-processes tool-page StateData as an androidx Function by pruning the tool lists inside a
 * successful result. The home page category and every tool-page category each have their tools
 * replaced by a filtered copy, with a different filter for each. The same StateData object is
 * returned, with its data modified in place.
 */
package app.avatar.callbacks2;

import androidx.arch.core.util.Function;

import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.viewmodel.AvatarToolViewModel;

import iterators.FilterIterator;
import app.dialog.listeners.DispatchListener;
import app.avatar2.AvatarToolCategory;
import app.avatar2.AvatarToolInfo;
import ads.splash.ExplainAndConfirmHandler;
import iterators.ListWrapper;

import java.util.ArrayList;
import java.util.Objects;

public final class AvatarToolLiveDataMapper implements Function {
    public final AvatarToolViewModel viewModel;

    public AvatarToolLiveDataMapper(AvatarToolViewModel avatarToolViewModel) {
        this.viewModel = avatarToolViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        AvatarToolViewModel avatarToolViewModel = this.viewModel;
        StateData stateData = (StateData) obj;
        Objects.requireNonNull(avatarToolViewModel);
        // Only SUCCESS states carry an AvatarToolInfo to filter; any other state passes through
        // untouched.
        if (stateData.state == StateData.State.SUCCESS) {
            AvatarToolInfo avatarToolInfo = (AvatarToolInfo) stateData.data;
            AvatarToolCategory homePage = avatarToolInfo.getHomePage();
            // Keep only the home page tools accepted by the filter
            ListWrapper homeTools = ListWrapper.of(homePage.getTools());
            FilterIterator homeIterator = new FilterIterator<>(homeTools.iterator, DispatchListener.bannerExplainCase);
            ArrayList homeFiltered = new ArrayList<>();
            while (homeIterator.hasNext()) {
                homeFiltered.add(homeIterator.next());
            }
            homePage.setTools(homeFiltered);
            // Tool-page categories are filtered with ExplainAndConfirmHandler.fallbackInstance
            // instead of the home page's DispatchListener.bannerExplainCase, so the two kinds of
            // list follow separate rules.
            for (AvatarToolCategory avatarToolCategory : avatarToolInfo.getToolPage()) {
                ListWrapper categoryTools = ListWrapper.of(avatarToolCategory.getTools());
                FilterIterator toolIterator = new FilterIterator<>(categoryTools.iterator, ExplainAndConfirmHandler.fallbackInstance);
                ArrayList toolsFiltered = new ArrayList<>();
                while (toolIterator.hasNext()) {
                    toolsFiltered.add(toolIterator.next());
                }
                avatarToolCategory.setTools(toolsFiltered);
            }
        }
        return stateData;
    }
}
