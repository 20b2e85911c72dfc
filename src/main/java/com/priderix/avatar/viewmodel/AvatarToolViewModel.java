/*
 * Exposes the tool list as state-wrapped LiveData built from the database.
 */
package com.priderix.avatar.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.DispatchFunction;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.feature.base.livedata.StateLiveData;
import com.priderix.avatar.feature.base.livedata.StateData;

import app.avatar.callbacks2.AvatarToolLiveDataMapper;

import app.color.DataLoader;

import app.avatar2.AvatarToolInfo;

public class AvatarToolViewModel extends BaseViewModel {
    public LiveData<StateData<AvatarToolInfo>> getToolList() {
        StateLiveData<AvatarToolInfo> warpper = DataLoader.loadState;
        // On every emission of getAllTools, switchMap runs FILTER_TOOL_LIST and follows the
        // LiveData it returns. Each resulting value is then mapped by AvatarToolLiveDataMapper,
        // and each call builds a new chain.
        return (LiveData) Transformations.map(Transformations.switchMap(AppDataBase.getInstance().toolInfoDao().getAllTools(), x -> (LiveData) DispatchFunction.FILTER_TOOL_LIST.apply(x)),
                new AvatarToolLiveDataMapper(this)::apply);
    }
}
