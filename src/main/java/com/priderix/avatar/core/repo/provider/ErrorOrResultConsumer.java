/*
 * Routes a result or an error from an RxJava stream to the single object given at construction,
 * choosing what to do by kind. Kinds 1, 2, 3 and 7 treat the argument as a list and replace a
 * DAO's table with it. Kinds 4 and 5 post a list to a view model. Kinds 0 and 6 take a Throwable
 * and post null or an error state. Each constructor takes one target type and fixes kind, so the
 * casts in accept match it.
 */
package com.priderix.avatar.core.repo.provider;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.viewmodel.EditTextViewModel;
import com.priderix.avatar.viewmodel.MakeViewModel;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

import app.avatar.db.AvatarDao;
import app.avatar.db.AvatarDao2;
import app.avatar.db.CategoryDao2;
import app.avatar.db.SymbolDao;
import app.avatar2.AvatarLikeText;
import app.color.AppResources;
import app.color.IconSets;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * Behaviour depends on kind, which is fixed by the constructor. Kind 1 is AvatarDao2 and kind 2
 * is CategoryDao2, which is not the order the constructors are declared in.
 */
public final class ErrorOrResultConsumer implements Consumer {
    public final Object target;
    public final int kind;

    /**
     * Kind 0 is the error handler SvgTextLoader attaches; posting null leaves the value empty, so
     * a later loadSvgText call for the same pair tries again.
     */
    public ErrorOrResultConsumer(MutableLiveData postableLiveData) {
        this.target = postableLiveData;
        this.kind = 0;
    }

    public ErrorOrResultConsumer(CategoryDao2 dao) {
        this.target = dao;
        this.kind = 2;
    }

    public ErrorOrResultConsumer(AvatarDao2 dao) {
        this.target = dao;
        this.kind = 1;
    }

    public ErrorOrResultConsumer(AvatarDao avatarDao) {
        this.target = avatarDao;
        this.kind = 3;
    }

    public ErrorOrResultConsumer(EditTextViewModel viewModel) {
        this.target = viewModel;
        this.kind = 4;
    }

    public ErrorOrResultConsumer(MakeViewModel viewModel) {
        this.target = viewModel;
        this.kind = 5;
    }

    public ErrorOrResultConsumer(SmallEarsWallpaperViewModel viewModel) {
        this.target = viewModel;
        this.kind = 6;
    }

    public ErrorOrResultConsumer(SymbolDao dao) {
        this.target = dao;
        this.kind = 7;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                Throwable error = (Throwable) o;
                ((MutableLiveData) target).postValue(null);
                break;
            case 2:
                List categories = (List) o;
                GsonUtils.toJson(categories);
                ((CategoryDao2) target).deleteAll();
                ((CategoryDao2) target).insertAll(categories);
                break;
            case 1:
                List sets = (List) o;
                GsonUtils.toJson(sets);
                ((AvatarDao2) target).deleteAll();
                ((AvatarDao2) target).insertAll(sets);
                break;

            case 3:
                List<AvatarLikeText> avatars = (List<AvatarLikeText>) o;
                Integer[] icon_ids = IconSets.iconSetA;
                for (AvatarLikeText avatar : avatars) {
                    GsonUtils.toJson(avatar);
                }
                ((AvatarDao) target).deleteAll();
                ((AvatarDao) target).insertAll(avatars);
                break;
            case 4:
                List texts = (List) o;
                ((EditTextViewModel) target).textsLiveData.postValue(texts);
                break;
            case 5:
                List resList = (List) o;
                ((MakeViewModel) target).makeResultsEvent.postValue(resList);
                // Besides the event, the list is kept in the static AppResources.templatesMain,
                // where code outside this view model can reach it.
                AppResources.templatesMain = resList;
                break;
            // The Throwable becomes the error state of the wallpaper LiveData instead of a value.
            case 6:
                ((SmallEarsWallpaperViewModel) target).wallpapersLiveData.postError(
                        (Throwable) o);
                break;

            // Only the SymbolDao constructor sets kind 7, so default handles that case alone.
            default:
                List list = (List) o;
                Objects.toString(list);
                ((SymbolDao) target).deleteAll();
                ((SymbolDao) target).insertAll(list);
                break;
        }
    }
}
