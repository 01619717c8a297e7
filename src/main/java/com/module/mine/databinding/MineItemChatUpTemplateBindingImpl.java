/*
 * Binds one chat-up template row from three variables: the ChatUpTemplateBean, a checked Boolean
 * and a template number. Each setter stores its value, sets its own dirty bit (0x1, 0x2, 0x4)
 * under the lock, notifies its BR id and requests a rebind; invalidateAll sets 0x8.
 * executeBindings takes and clears the bits, then recomputes only the groups whose inputs changed.
 * Mask 0x9 covers the photo, audio, audit status, setting and content views, 0xb the content
 * container, and 0xd the template name.
 */
package com.module.mine.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.base.binding.BindImageView;
import com.lib.base.binding.BindView;
import com.lib.common.bean.ChatUpTemplateBean;
import com.module.mine.R;

import com.module.mine.BR;

public class MineItemChatUpTemplateBindingImpl extends MineItemChatUpTemplateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps eight ids to slots 12 to 19 of the 20-slot array; slots 1 to 11 are not in this
        // map.
        sViewsWithIds.put(R.id.ivModify, 12);
        sViewsWithIds.put(R.id.lineTop, 13);
        sViewsWithIds.put(R.id.spaceTop, 14);
        sViewsWithIds.put(R.id.llChatUp, 15);
        sViewsWithIds.put(R.id.ivAudio, 16);
        sViewsWithIds.put(R.id.lottieAudioPlaying, 17);
        sViewsWithIds.put(R.id.spaceStatus, 18);
        sViewsWithIds.put(R.id.lineBottom, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MineItemChatUpTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MineItemChatUpTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter at that position, so this order
        // must track the parent's parameter list; a mismatched view class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.lib.base.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of every view that executeBindings writes, and of the root.
        this.clContent.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivChecked.setTag(null);
        this.ivStatus.setTag(null);
        this.ivAudio.setTag(null);
        // rootLayout comes from slot 0 and is set here, not by the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVoiceLength.setTag(null);
        this.tvContent.setTag(null);
        this.tvSetting.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTemplateName.setTag(null);
        this.lottieAudio.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds its all-ones initializer here; invalidateAll narrows it to 0x8
        // and schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 under the lock; dropping 0x1, 0x2 or 0x4 loses nothing,
     * because 0x8 selects every group they would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after any setter; read under
     * the setters' lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts the value to the matched variable's type, so a wrong type throws ClassCastException;
     * ids this layout does not declare return false and leave the flags unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.template == variableId) {
            setTemplate((ChatUpTemplateBean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.templateNum == variableId) {
            setTemplateNum((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so passing the same bean again still sets 0x1 and recomputes
     * every template-driven view.
     */
    @Override
    public void setTemplate(@Nullable ChatUpTemplateBean Template) {
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in mask 0xb, so this alone rebinds just clContent.
     */
    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0xd, so this alone re-reads the remark and rebinds only
     * tvTemplateName.
     */
    @Override
    public void setTemplateNum(@Nullable Integer TemplateNum) {
        this.mTemplateNum = TemplateNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.templateNum);
        super.requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so no observable field is watched and no
     * change sets a flag.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter that runs during the rest of the pass sets
        // its bit again and leaves work for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the pass uses the same bean, flag and number
        // throughout.
        ChatUpTemplateBean template = mTemplate;
        Boolean checked = mChecked;
        Integer templateNum = mTemplateNum;

        boolean auditNotReady;
        Drawable statusDrawable;
        Drawable checkedDrawable;
        String templatePhotoUrl;
        boolean auditNotPassed;
        String voiceLengthText;
        String templateRemark;
        boolean remarkMissing;
        String settingText;
        boolean auditPassed;
        boolean inUse;
        boolean templateShowAudio;
        int templateAuditState;
        boolean templateShowImage;
        int settingColor;
        boolean hasTextContent;
        String templateTextContent;

        // Template, number or full invalidate: the name and the template-derived values may need
        // recomputing.
        if ((dirtyFlags & 0xdL) != 0) {
            // Template or full invalidate: every value read from the bean is recomputed here.
            if ((dirtyFlags & 0x9L) != 0) {
                int templateVoiceLength;
                int templateState;
                if (template != null) {
                    templateAuditState = template.getAuditState();
                    templatePhotoUrl = template.getPhotoUrl();
                    templateShowImage = template.showImage();
                    templateVoiceLength = template.getVoiceLength();
                    templateShowAudio = template.showAudio();
                    templateTextContent = template.getTextContent();
                    templateState = template.getState();
                } else {
                    // A null template falls back to audit state 0 and state 0, which select the
                    // under-review drawable and the not-in-use setting values; there is no image,
                    // audio or text, and the length is 0.
                    templatePhotoUrl = null;
                    templateTextContent = null;
                    templateState = 0;
                    templateAuditState = 0;
                    templateShowImage = false;
                    templateVoiceLength = 0;
                    templateShowAudio = false;
                }
                // Audit state 1 sets auditPassed only; 0 sets auditNotPassed and underReview; any
                // other value, such as 2, sets auditNotPassed and auditNotReady.
                auditNotPassed = templateAuditState != 1;
                auditPassed = templateAuditState == 1;
                auditNotReady = templateAuditState != 0;
                boolean underReview = templateAuditState == 0;
                // The voice length is formatted through R.string.number_second even when audio is
                // hidden; a null template formats 0.
                voiceLengthText = tvVoiceLength.getResources().getString(R.string.number_second, Integer.valueOf(templateVoiceLength));
                // Only null counts as no text, so an empty string leaves the tvContent flag true.
                hasTextContent = templateTextContent != null;
                // Only state 1 counts as in use; it picks the setting color, setting text, checked
                // drawable and the lottieAudio flag below.
                inUse = templateState == 1;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= underReview ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (inUse) {
                        dirtyFlags |= 0x20L | 0x800L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x10L | 0x400L | 0x4000L;
                    }
                }
                // Chosen from underReview even when ivStatus is hidden, so audit state 1 still
                // resolves the unqualified drawable.
                statusDrawable = AppCompatResources.getDrawable(ivStatus.getContext(),
                        underReview ? R.drawable.ic_template_under_review : R.drawable.ic_template_unqualified);
                // In use gives color_9748eb, ic_template_checked and
                // mine_default_chat_up_settings; otherwise text_b0, ic_template_unchecked and
                // mine_using_chat_up_settings.
                settingColor = inUse ? ViewDataBinding.getColorFromResource(tvSetting, R.color.color_9748eb)
                        : ViewDataBinding.getColorFromResource(tvSetting, R.color.text_b0);
                checkedDrawable = inUse ? AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ic_template_checked)
                        : AppCompatResources.getDrawable(ivChecked.getContext(), R.drawable.ic_template_unchecked);
                if (inUse) {
                    settingText = tvSetting.getResources().getString(R.string.mine_default_chat_up_settings);
                } else {
                    settingText = tvSetting.getResources().getString(R.string.mine_using_chat_up_settings);
                }
            } else {
                // Only the number changed, so these defaults stay out of the views: the 0x9 block
                // that writes them is skipped.
                settingText = null;
                voiceLengthText = null;
                templatePhotoUrl = null;
                checkedDrawable = null;
                statusDrawable = null;
                templateTextContent = null;
                hasTextContent = false;
                inUse = false;
                auditNotPassed = false;
                templateAuditState = 0;
                settingColor = 0;
                templateShowImage = false;
                templateShowAudio = false;
                auditPassed = false;
                auditNotReady = false;
            }
            // The remark is re-read on every 0xd pass, so a number change alone still picks up the
            // bean's current remark.
            if (template != null) {
                templateRemark = template.getRemark();
            } else {
                templateRemark = null;
            }
            // Only a null remark counts as missing; an empty remark is shown as an empty name.
            remarkMissing = templateRemark == null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (remarkMissing) {
                    // 0x2000 gates formatting of the numbered name further down.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            // At most checked changed; these defaults reach only the clContent decision.
            voiceLengthText = null;
            templatePhotoUrl = null;
            checkedDrawable = null;
            templateTextContent = null;
            statusDrawable = null;
            settingText = null;
            templateRemark = null;
            auditPassed = false;
            hasTextContent = false;
            templateShowAudio = false;
            auditNotPassed = false;
            templateShowImage = false;
            templateAuditState = 0;
            inUse = false;
            settingColor = 0;
            auditNotReady = false;
            remarkMissing = false;
        }

        int imagePlaceholder;
        int imageError;
        if ((dirtyFlags & 0x9L) != 0) {
            imagePlaceholder = R.color.image_placeholder;
            imageError = R.color.image_error;
        } else {
            imagePlaceholder = 0;
            imageError = 0;
        }

        boolean checkedValue;
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checked makes contentVisible
            // false.
            checkedValue = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0xbL) != 0) {
                if (checkedValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            checkedValue = false;
        }

        // 0x200 is set when the item is checked; the audit state is then read again
        boolean statusVisible = (dirtyFlags & 0x200L) != 0
                ? (template != null ? template.getAuditState() : templateAuditState) != 0
                : auditNotReady;

        String templateNumText;
        // Formatted only when the remark is missing: templateNum 3 is passed to
        // R.string.mine_mine_template_num, and the result becomes the name.
        if ((dirtyFlags & 0x2000L) != 0) {
            templateNumText = tvTemplateName.getResources().getString(R.string.mine_mine_template_num, templateNum);
        } else {
            templateNumText = null;
        }

        // True only when checked and the audit state is non-zero: checked with state 2 gives true,
        // and checked with state 0 gives false.
        boolean contentVisible = (dirtyFlags & 0xbL) != 0 ? (checkedValue ? statusVisible : false) : false;
        // the remark is shown when present, otherwise the numbered template name
        String templateNameText = (dirtyFlags & 0xdL) != 0 ? (remarkMissing ? templateNumText : templateRemark) : null;

        if ((dirtyFlags & 0xbL) != 0) {
            BindView.bindVisibleGone(this.clContent, contentVisible);
        }
        // tvStatus is written only here, so its visibility tracks checked only on passes that also
        // rebind the template.
        if ((dirtyFlags & 0x9L) != 0) {
            BindView.bindVisibleGone(this.ivPhoto, templateShowImage);
            // A null template passes a null URL with the same placeholder and error colors.
            BindImageView.loadPath(this.ivPhoto, templatePhotoUrl, imagePlaceholder, imageError, true, 0, 0, false, false, false, null);
            // ivChecked and tvSetting share the auditPassed flag, while ivStatus takes the
            // opposite flag.
            BindView.bindVisibleGone(this.ivChecked, auditPassed);
            ImageViewBindingAdapter.setImageDrawable(this.ivChecked, checkedDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivStatus, statusDrawable);
            BindView.bindVisibleGone(this.ivStatus, auditNotPassed);
            BindView.bindVisibleGone(this.ivAudio, templateShowAudio);
            TextViewBindingAdapter.setText(this.tvVoiceLength, voiceLengthText);
            TextViewBindingAdapter.setText(this.tvContent, templateTextContent);
            BindView.bindVisibleGone(this.tvContent, hasTextContent);
            BindView.bindVisibleGone(this.tvSetting, auditPassed);
            TextViewBindingAdapter.setText(this.tvSetting, settingText);
            this.tvSetting.setTextColor(settingColor);
            BindView.bindVisibleGone(this.tvStatus, statusVisible);
            BindView.bindVisibleGone(this.lottieAudio, inUse);
        }
        // Written on template, number or full passes; otherwise the previous name stays.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTemplateName, templateNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
