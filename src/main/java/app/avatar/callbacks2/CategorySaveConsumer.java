/*
 * Replaces the stored categories and their texts with a freshly received list, then sets a
 * "loaded" flag in preferences. The constructor that was called fixes the mode: mode 0 handles
 * nickname categories and mode 1 handles writing categories. accept casts the shared Object fields
 * back to the types that mode's constructor stored. The categories table is rewritten first, then
 * the texts table is cleared and refilled from each category's nested texts.
 */
package app.avatar.callbacks2;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.viewmodel.NickNameViewModel;
import com.priderix.avatar.viewmodel.WritingCategoryViewModel;

import app.avatar.db.AvatarNickNameCategoryDao;
import app.avatar.db.AvatarNickNameTextDao;
import app.avatar.db.WritingCategoryDao;
import app.avatar.db.WritingTextDao;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import app.avatar2.AvatarNicknameCategory;
import app.avatar2.AvatarWritingCategory;

public final class CategorySaveConsumer implements Consumer {

    /**
     * Holds a NickNameViewModel in mode 0 or a WritingCategoryViewModel in mode 1, so the cast in
     * accept must match the mode.
     */
    public final Object viewModel;

    /**
     * The category DAO for the mode; it is typed as Object so both constructors can share the
     * field.
     */
    public final Object primaryDao;

    /**
     * The text DAO for the mode, cast back in accept the same way as primaryDao.
     */
    public final Object relatedDao;

    public final SPUtils prefs;

    /**
     * Only the constructors set this, to 0 or 1; mode 1 reaches the default branch.
     */
    public final int mode;

    public CategorySaveConsumer(NickNameViewModel viewModel, AvatarNickNameCategoryDao categoryDao, AvatarNickNameTextDao textDao, SPUtils prefs) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.primaryDao = categoryDao;
        this.relatedDao = textDao;
        this.prefs = prefs;
    }

    public CategorySaveConsumer(WritingCategoryViewModel viewModel, WritingCategoryDao primaryDao, WritingTextDao relatedDao, SPUtils prefs) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.primaryDao = primaryDao;
        this.relatedDao = relatedDao;
        this.prefs = prefs;
    }


    @Override
    public void accept(Object o) {
        Object mViewmodel = viewModel;
        switch (mode) {
            case 0:
                NickNameViewModel viewModel1 = (NickNameViewModel) mViewmodel;

                AvatarNickNameCategoryDao categoryDao = (AvatarNickNameCategoryDao) primaryDao;
                AvatarNickNameTextDao textDao = (AvatarNickNameTextDao) relatedDao;
                SPUtils prefs = this.prefs;

                List<AvatarNicknameCategory> data = (List<AvatarNicknameCategory>) o;

                // Deleting before inserting makes the save a full replacement, so categories
                // absent from the new list do not remain.
                categoryDao.deleteAll();
                categoryDao.insertAll(data);

                // The texts are cleared once, before the loop, so the texts of every category are
                // kept rather than each insert wiping the one before.
                textDao.deleteAll();
                for (AvatarNicknameCategory nicknameCategory : data) {
                    textDao.insertAll(nicknameCategory.getNicknameTexts());
                }
                data.size();

                // The flag is written only after both tables are rewritten, so an exception thrown
                // by a DAO call leaves it unset.
                prefs.put(viewModel1.getLoadDateKey(), true);
                break;
            default:
                WritingCategoryViewModel viewModel = (WritingCategoryViewModel) mViewmodel;

                WritingCategoryDao categoryDao1 = (WritingCategoryDao) primaryDao;
                WritingTextDao textDao1 = (WritingTextDao) relatedDao;
                SPUtils prefs1 = this.prefs;
                List<AvatarWritingCategory> data2 = (List<AvatarWritingCategory>) o;
                Objects.toString(data2);
                categoryDao1.deleteAll();
                categoryDao1.insertAll(data2);
                // Same order as mode 0: categories first, then all texts cleared once and each
                // category's texts inserted.
                textDao1.deleteAll();
                for (AvatarWritingCategory category : data2) {
                    textDao1.insertAll(category.getWritingTexts());
                }

                prefs1.put(viewModel.buildLoadDateKey(), true);
        }

    }
}
