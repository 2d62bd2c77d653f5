/*
 * Holds meeting-screen state as one lazily created shared instance: UI flags, share file and link,
 * media playback position and volume, caption and sign-language choices, and per-feature host and
 * starter markers. Callers reach it through getInstance, and most members are plain getters and
 * setters over private fields that accept any value without checks. A few methods do more:
 * setShowCaption also pushes the caption choice to the conference LTT manager found by
 * getConfLTTMgr, setSignlanguageId keeps the previous id for canWatchSignLanguage, and
 * updateE2EIdMap and getCountFromE2EIdMap keep and read a count per id. clearInstance drops the
 * shared instance so the next getInstance starts again from the field defaults, while the static
 * caption-restriction flag keeps its value.
 */
package com.belrozo.videobox.confapp.meeting.confhelper;

import android.net.Uri;

import com.belrozo.videobox.confapp.CmmConfLTTMgr;

import java.util.HashMap;
import java.util.Map;

import us.zoom.proguard.AppLog;
import us.zoom.proguard.ConfInstMgr;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UnexpectedState;
import us.zoom.proguard.c94;
import us.zoom.proguard.mn2;

/**
 * Fields start from the defaults declared below, and nothing here reloads them. A new instance,
 * such as one made after clearInstance, sees only those defaults, for example mIsMuted true,
 * mShowCaption SHOWCAPTION_NOT_SET and QASortMethod -1.
 */
public class ConfDataHelper {
    /**
     * The four FEATURE_ values are the keys shared by mOriginalHostJoinedByFeatureMap and
     * mStartedByMySelfByFeatureMap. They are distinct (0 to 3), so each feature has its own entry
     * in each map. A pair of named getters and setters reads and writes each key.
     */
    private static int FEATURE_AI_COMPINOIN = 0;
    private static int FEATURE_CLOSE_CAPTION = 3;
    private static int FEATURE_SMART_RECORDING = 2;
    private static int FEATURE_SUMMARY = 1;
    /**
     * These are the values meant for mIdpVerifyPanelMode, which starts at
     * IdpVerifyPanelMode_Close. setIdpVerifyPanelMode stores any int, so a getter result outside 0
     * to 3 means a caller passed it in.
     */
    public static final int IdpVerifyPanelMode_Auth = 1;
    public static final int IdpVerifyPanelMode_Close = 0;
    public static final int IdpVerifyPanelMode_Fail = 3;
    public static final int IdpVerifyPanelMode_Sussess = 2;
    /**
     * setShowCaption forwards only SHOWCAPTION_ENABLE and SHOWCAPTION_DISABLE to the LTT manager.
     * SHOWCAPTION_NOT_SET, or any other int, is stored without forwarding.
     */
    public static final int SHOWCAPTION_DISABLE = 0;
    public static final int SHOWCAPTION_ENABLE = 1;
    public static final int SHOWCAPTION_NOT_SET = -1;
    private static final String TAG = "ConfDataHelper";
    /**
     * Kept volatile for the double-checked locking in getInstance. A thread that reads a non-null
     * reference outside the lock then also sees the fully constructed object.
     */
    private static volatile ConfDataHelper mInstance = null;
    /**
     * Static, so unlike the instance fields it is not reset when clearInstance replaces the
     * instance.
     */
    private static boolean mIsCaptionStatusRestricted = false;
    private boolean delayNeedReCreateContentViewPagerAdapter;
    private boolean isProctoringEnterFullShareScreen;
    private boolean mIsAutoCalledOrCanceledCall;
    private boolean mIsNeedHandleCallOutStatusChangedInMeeting;
    private String mLastShareUrl;
    private Uri mShareFleFromPT;
    private boolean mShowShareFileTip;
    private String zoomEventsLivestreamLabel;
    private boolean mIsShowMyVideoInGalleryView = true;
    private boolean mEnableAdmitAll = true;
    private boolean mVideoOnBeforeShare = false;
    private boolean mVideoOnBeforePairZR = false;
    private boolean mSwitchSharing = true;
    private boolean mVideoStoppedByMoveToBackground = false;
    private boolean mIsFirstTimeShowQAhint = false;
    private boolean mIsKeepFlashLightStatus = false;
    private boolean mIsFlashLightOn = false;
    private boolean mIsFirstTimeUseNonVerbalFeedback = true;
    /**
     * Maps an id to the number of times updateE2EIdMap has seen it. Only updateE2EIdMap adds
     * entries, and only clearE2EIdMap removes them.
     */
    private Map<String, Integer> e2eIdMap = new HashMap<>();
    private boolean mIsMyVideoStarted = false;
    private boolean mIsUserCloseLegelNoticeAnnotate = false;
    private boolean mIsUserCloseLegelNoticeWhiteBoard = false;
    private boolean mIsUserCloseLegelNoticeShareScreen = false;
    private boolean mIsWaitReceiveManuelCC = true;
    private boolean mIsLegelNoticeTranscriptionConfirmed = false;
    private boolean mIsShownExtendBottomSheetInThirty = false;
    private boolean mIsShownExtendBottomSheetInSeventy = false;
    private boolean mIsShownExtendBottomSheetInSeventyNine = false;
    /**
     * This field and the four below hold a playback snapshot: window index, position, volume,
     * muted flag and play-when-ready flag. By default it is muted and set to play when ready.
     */
    private int mCurrentWindow = 0;
    private long mPlaybackPosition = 0;
    private float mCurrentVolume = 0.0f;
    private boolean mIsMuted = true;
    private boolean mIsWaingRoom = false;
    private boolean mIsPlayWhenReady = true;
    private boolean mIsLobbyTipHasShown = false;
    private boolean mCanLobbyStartStop = true;
    private boolean mIsCacheCallingOutArchiveStatus = false;
    private boolean mIsCacheCallingOutRecordBtnStatus = false;
    private int mIdpVerifyPanelMode = IdpVerifyPanelMode_Close;
    private int mShowCaption = SHOWCAPTION_NOT_SET;
    private boolean isUserLeaveHint = false;
    private int mWillLaunchReason = 0;
    private boolean mLeaveMeetingInPip = false;
    private boolean isShareChatStarted = false;
    private String mLastSignlanguageId = "";
    private String mSignlanguageId = "";
    private boolean isManulRecreate = false;
    private boolean isTransForming = false;
    private int QASortMethod = -1;
    /**
     * Package-private, like mIsDeviceTestMode and mTempScreenName below, so classes in the same
     * package can read or write it without going through the accessors.
     */
    boolean isSummaryBeenStarted = false;
    private boolean isAudioReceived = false;
    private boolean isVideoReceived = false;
    private boolean canRestartConf = false;
    private boolean isCMARegionStatusChanged = false;
    private boolean isCMAOptionChanged = false;
    private boolean isWebinarReactionDialogShown = false;
    /**
     * A key that was never set gives null from get. The is... getters pass that through
     * Boolean.TRUE.equals, so a feature with no entry reads as false.
     */
    private HashMap<Integer, Boolean> mOriginalHostJoinedByFeatureMap = new HashMap<>();
    private HashMap<Integer, Boolean> mStartedByMySelfByFeatureMap = new HashMap<>();
    boolean mIsDeviceTestMode = false;
    String mTempScreenName = "";

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private ConfDataHelper() {}

    /**
     * Picks which conference instance to ask for its LTT manager. mn2.t() is checked first, so
     * when both checks pass, index 5 is used and not 8. When neither passes, index 1 is used. The
     * chain getConfInst(i).getConfLTTMgr() is looked up again on every call.
     */
    private CmmConfLTTMgr getConfLTTMgr() {
        int i;
        if (mn2.t()) {
            i = 5;
        } else if (c94.d()) {
            i = 8;
        } else {
            i = 1;
        }
        return ConfInstMgr.getInstance().getConfInst(i).getConfLTTMgr();
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once an instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static ConfDataHelper getInstance() {
        if (mInstance == null) {
            synchronized (ConfDataHelper.class) {
                if (mInstance == null) {
                    mInstance = new ConfDataHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Static, so it can be read or set without an instance, and clearInstance does not reset it.
     */
    public static boolean ismIsCaptionStatusRestricted() {
        return mIsCaptionStatusRestricted;
    }

    public static void setmIsCaptionStatusRestricted(boolean isRestricted) {
        mIsCaptionStatusRestricted = isRestricted;
    }

    /**
     * Worked example from the defaults: setSignlanguageId("a") leaves last "" and current "a",
     * which differ and last is empty, so true. Then setSignlanguageId("b") leaves last "a" and
     * current "b", neither empty, so false. Calling setSignlanguageId("b") again changes nothing,
     * so the result stays false.
     */
    public boolean canWatchSignLanguage() {
        // True only when the previous and current sign language ids differ and at least one of
        // them passes StringUtils.isEmptyOrNull. Both fields start as "" and only setSignlanguageId moves them, so the
        // result depends on the last change made there.
        return !mLastSignlanguageId.equals(this.mSignlanguageId) && (StringUtils.isEmptyOrNull(mLastSignlanguageId) || StringUtils.isEmptyOrNull(this.mSignlanguageId));
    }

    /**
     * Resets every count, so getCountFromE2EIdMap gives 0 for every id until updateE2EIdMap runs
     * again.
     */
    public void clearE2EIdMap() {
        this.e2eIdMap.clear();
    }

    /**
     * Sets the static reference to null without taking the lock. Any caller still holding the old
     * instance keeps using that object, and the next getInstance builds a new one with default
     * field values.
     */
    public void clearInstance() {
        mInstance = null;
    }

    /**
     * Clears the shared file and its tip flag together, so isShowShareFileTip reads false whenever
     * getShareFleFromPT is null after this call.
     */
    public void clearShareInfoFromPT() {
        this.mShareFleFromPT = null;
        this.mShowShareFileTip = false;
    }

    /**
     * Returns 0 for ids rejected by StringUtils.isEmptyOrNull and for ids never passed to updateE2EIdMap. A count
     * above 2 is also reported here, matching the point at which updateE2EIdMap starts reporting.
     */
    public int getCountFromE2EIdMap(String userId) {
        int number = 0;
        if (!StringUtils.isEmptyOrNull(userId)) {
            Integer v = this.e2eIdMap.get(userId);
            if (v != null) {
                number = v;
            }
        }
        // Example: after three updateE2EIdMap calls for an id the stored count is 3, so this read
        // logs and reports. After two calls it is 2, and nothing is reported.
        if (number > 2) {
            AppLog.w(TAG, "getCountFromE2EIdMap: " + userId);
            UnexpectedState.report("getCountFromE2EIdMap");
        }
        return number;
    }

    public float getCurrentVolume() {
        return this.mCurrentVolume;
    }

    public int getCurrentWindow() {
        return this.mCurrentWindow;
    }

    public int getIdpVerifyPanelMode() {
        return this.mIdpVerifyPanelMode;
    }

    public boolean getIsVideoOnBeforeShare() {
        return this.mVideoOnBeforeShare;
    }

    /**
     * The field is null until setLastShareUrl is called and may be set to null, so the value
     * passes through StringUtils.safeString before it is returned.
     */
    public String getLastShareUrl() {
        return StringUtils.safeString(this.mLastShareUrl);
    }

    public long getPlaybackPosition() {
        return this.mPlaybackPosition;
    }

    /**
     * -1 until setQASortMethod is called, and the setter stores any int.
     */
    public int getQASortMethod() {
        return this.QASortMethod;
    }

    public Uri getShareFleFromPT() {
        return this.mShareFleFromPT;
    }

    /**
     * Gives back whatever setShowCaption last stored, which may be a value that was never
     * forwarded to the LTT manager.
     */
    public int getShowCaption() {
        return this.mShowCaption;
    }

    public String getSignlanguageId() {
        return this.mSignlanguageId;
    }

    public String getTempScreenName() {
        return this.mTempScreenName;
    }

    public int getWillLaunchReason() {
        return this.mWillLaunchReason;
    }

    public String getZoomEventsLivestreamLabel() {
        return this.zoomEventsLivestreamLabel;
    }

    /**
     * Reads the FEATURE_AI_COMPINOIN entry, and the same pattern is used by the other five
     * per-feature getters. A missing entry gives null, which Boolean.TRUE.equals turns into false.
     */
    public boolean isAICompinoinOriginalHostJoined() {
        return Boolean.TRUE.equals(this.mOriginalHostJoinedByFeatureMap.get(FEATURE_AI_COMPINOIN));
    }

    public boolean isAICompinoinStartedByMySelf() {
        return Boolean.TRUE.equals(this.mStartedByMySelfByFeatureMap.get(FEATURE_AI_COMPINOIN));
    }

    public boolean isAudioReceived() {
        return this.isAudioReceived;
    }

    public boolean isCMAOptionChanged() {
        return this.isCMAOptionChanged;
    }

    public boolean isCMARegionStatusChanged() {
        return this.isCMARegionStatusChanged;
    }

    public boolean isCanRestartConf() {
        return this.canRestartConf;
    }

    public boolean isCaptionsStartedByMySelf() {
        return Boolean.TRUE.equals(this.mStartedByMySelfByFeatureMap.get(FEATURE_CLOSE_CAPTION));
    }

    public boolean isCloseCaptionOriginalHostJoined() {
        return Boolean.TRUE.equals(this.mOriginalHostJoinedByFeatureMap.get(FEATURE_CLOSE_CAPTION));
    }

    public boolean isDelayNeedReCreateContentViewPagerAdapter() {
        return this.delayNeedReCreateContentViewPagerAdapter;
    }

    public boolean isDeviceTestMode() {
        return this.mIsDeviceTestMode;
    }

    public boolean isFirstTimeUseNonVerbalFeedback() {
        return this.mIsFirstTimeUseNonVerbalFeedback;
    }

    public boolean isFlashLightOn() {
        return this.mIsFlashLightOn;
    }

    public boolean isKeepFlashLightStatus() {
        return this.mIsKeepFlashLightStatus;
    }

    /**
     * Logs on every read as well as returning the flag, so each call adds a log line.
     */
    public boolean isLeaveMeetingInPip() {
        AppLog.i(getClass().getName(), "killConfProcess isLeaveMeetingInPip: " + this.mLeaveMeetingInPip);
        return this.mLeaveMeetingInPip;
    }

    public boolean isLegelNoticeTranscriptionConfirmed() {
        return this.mIsLegelNoticeTranscriptionConfirmed;
    }

    public boolean isManulRecreate() {
        return this.isManulRecreate;
    }

    public boolean isMuted() {
        return this.mIsMuted;
    }

    public boolean isMyVideoStarted() {
        return this.mIsMyVideoStarted;
    }

    public boolean isPlayWhenReady() {
        return this.mIsPlayWhenReady;
    }

    public boolean isProctoringEnterFullShareScreen() {
        return this.isProctoringEnterFullShareScreen;
    }

    public boolean isShareChatStarted() {
        return this.isShareChatStarted;
    }

    public boolean isShowShareFileTip() {
        return this.mShowShareFileTip;
    }

    public boolean isSmartRecordingOriginalHostJoined() {
        return Boolean.TRUE.equals(this.mOriginalHostJoinedByFeatureMap.get(FEATURE_SMART_RECORDING));
    }

    public boolean isSmartRecordingStartedByMySelf() {
        return Boolean.TRUE.equals(this.mStartedByMySelfByFeatureMap.get(FEATURE_SMART_RECORDING));
    }

    public boolean isSummaryBeenStarted() {
        return this.isSummaryBeenStarted;
    }

    public boolean isSummaryOriginalHostJoined() {
        return Boolean.TRUE.equals(this.mOriginalHostJoinedByFeatureMap.get(FEATURE_SUMMARY));
    }

    public boolean isSummaryStartedByMySelf() {
        return Boolean.TRUE.equals(this.mStartedByMySelfByFeatureMap.get(FEATURE_SUMMARY));
    }

    public boolean isSwitchSharing() {
        return this.mSwitchSharing;
    }

    public boolean isTransForming() {
        return this.isTransForming;
    }

    public boolean isUserCloseLegelNoticeAnnotate() {
        return this.mIsUserCloseLegelNoticeAnnotate;
    }

    public boolean isUserCloseLegelNoticeShareScreen() {
        return this.mIsUserCloseLegelNoticeShareScreen;
    }

    public boolean isUserCloseLegelNoticeWhiteBoard() {
        return this.mIsUserCloseLegelNoticeWhiteBoard;
    }

    public boolean isUserLeaveHint() {
        return this.isUserLeaveHint;
    }

    public boolean isVideoOnBeforePairZR() {
        return this.mVideoOnBeforePairZR;
    }

    public boolean isVideoReceived() {
        return this.isVideoReceived;
    }

    public boolean isVideoStoppedByMoveToBackground() {
        return this.mVideoStoppedByMoveToBackground;
    }

    public boolean isWaingRoom() {
        return this.mIsWaingRoom;
    }

    public boolean isWaitReceiveManuelCC() {
        return this.mIsWaitReceiveManuelCC;
    }

    public boolean isWebinarReactionDialogShown() {
        return this.isWebinarReactionDialogShown;
    }

    public boolean ismCanLobbyStartStop() {
        return this.mCanLobbyStartStop;
    }

    public boolean ismEnableAdmitAll() {
        return this.mEnableAdmitAll;
    }

    public boolean ismIsAutoCalledOrCanceledCall() {
        return this.mIsAutoCalledOrCanceledCall;
    }

    public boolean ismIsCacheCallingOutArchiveStatus() {
        return this.mIsCacheCallingOutArchiveStatus;
    }

    public boolean ismIsCacheCallingOutRecordBtnStatus() {
        return this.mIsCacheCallingOutRecordBtnStatus;
    }

    public boolean ismIsFirstTimeShowQAhint() {
        return this.mIsFirstTimeShowQAhint;
    }

    public boolean ismIsLobbyTipHasShown() {
        return this.mIsLobbyTipHasShown;
    }

    public boolean ismIsNeedHandleCallOutStatusChangedInMeeting() {
        return this.mIsNeedHandleCallOutStatusChangedInMeeting;
    }

    public boolean ismIsShowMyVideoInGalleryView() {
        return this.mIsShowMyVideoInGalleryView;
    }

    public boolean ismIsShownExtendBottomSheetInSeventy() {
        return this.mIsShownExtendBottomSheetInSeventy;
    }

    public boolean ismIsShownExtendBottomSheetInSeventyNine() {
        return this.mIsShownExtendBottomSheetInSeventyNine;
    }

    public boolean ismIsShownExtendBottomSheetInThirty() {
        return this.mIsShownExtendBottomSheetInThirty;
    }

    /**
     * Pairs with setManulRecreate, which only sets the flag to true. This method is the way to
     * clear it.
     */
    public void resetManulRecreate() {
        this.isManulRecreate = false;
    }

    /**
     * Writes one key of the shared map. updateIsOrignalJoinedMap can later overwrite this value
     * with true.
     */
    public void setAICompinoinOriginalHostJoined(boolean isOriginalHostJoined) {
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_AI_COMPINOIN, isOriginalHostJoined);
    }

    public void setAICompinoinStartedByMySelf(boolean isStartedByMySelf) {
        this.mStartedByMySelfByFeatureMap.put(FEATURE_AI_COMPINOIN, isStartedByMySelf);
    }

    public void setAudioReceived(boolean isAudioReceived) {
        this.isAudioReceived = isAudioReceived;
    }

    public void setCMAOptionChanged(boolean isCMAOptionChanged) {
        this.isCMAOptionChanged = isCMAOptionChanged;
    }

    public void setCMARegionStatusChanged(boolean isCMARegionStatusChanged) {
        this.isCMARegionStatusChanged = isCMARegionStatusChanged;
    }

    public void setCanRestartConf(boolean canRestartConf) {
        this.canRestartConf = canRestartConf;
    }

    public void setCaptionsStartedByMySelf(boolean isStartedByMySelf) {
        this.mStartedByMySelfByFeatureMap.put(FEATURE_CLOSE_CAPTION, isStartedByMySelf);
    }

    public void setCloseCaptionOriginalHostJoined(boolean isOriginalHostJoined) {
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_CLOSE_CAPTION, isOriginalHostJoined);
    }

    public void setCurrentVolume(float currentVolume) {
        this.mCurrentVolume = currentVolume;
    }

    public void setCurrentWindow(int currentWindow) {
        this.mCurrentWindow = currentWindow;
    }

    public void setDelayNeedReCreateContentViewPagerAdapter(boolean delayNeedReCreateContentViewPagerAdapter) {
        this.delayNeedReCreateContentViewPagerAdapter = delayNeedReCreateContentViewPagerAdapter;
    }

    public void setDeviceTestMode(boolean isDeviceTestMode) {
        this.mIsDeviceTestMode = isDeviceTestMode;
    }

    public void setFlashLightOn(boolean on) {
        this.mIsFlashLightOn = on;
    }

    /**
     * No range check: any int is stored, even one outside the IdpVerifyPanelMode_ values.
     */
    public void setIdpVerifyPanelMode(int mode) {
        this.mIdpVerifyPanelMode = mode;
    }

    public void setIsFirstTimeUseNonVerbalFeedback(boolean value) {
        this.mIsFirstTimeUseNonVerbalFeedback = value;
    }

    public void setIsLegelNoticeTranscriptionConfirmed(boolean isLegelNoticeTranscriptionConfirmed) {
        this.mIsLegelNoticeTranscriptionConfirmed = isLegelNoticeTranscriptionConfirmed;
    }

    public void setIsMuted(boolean isMuted) {
        this.mIsMuted = isMuted;
    }

    public void setIsPlayWhenReady(boolean isPlayWhenReady) {
        this.mIsPlayWhenReady = isPlayWhenReady;
    }

    public void setIsVideoOnBeforeShare(boolean isVideoOnShare) {
        this.mVideoOnBeforeShare = isVideoOnShare;
    }

    public void setIsWaingRoom(boolean isWaingRoom) {
        this.mIsWaingRoom = isWaingRoom;
    }

    public void setKeepFlashLightStatus(boolean status) {
        this.mIsKeepFlashLightStatus = status;
    }

    /**
     * Accepts null, and getLastShareUrl passes the stored value through StringUtils.safeString
     * when it reads it.
     */
    public void setLastShareUrl(String url) {
        this.mLastShareUrl = url;
    }

    /**
     * Logs each change, which matches the log line written on every read in isLeaveMeetingInPip.
     */
    public void setLeaveMeetingInPip(boolean leave) {
        AppLog.i(getClass().getName(), "killConfProcess setLeaveMeetingInPip: " + leave);
        this.mLeaveMeetingInPip = leave;
    }

    public void setManulRecreate() {
        this.isManulRecreate = true;
    }

    public void setMyVideoStarted(boolean isStarted) {
        this.mIsMyVideoStarted = isStarted;
    }

    public void setPlaybackPosition(long mPlaybackPosition) {
        this.mPlaybackPosition = mPlaybackPosition;
    }

    public void setProctoringEnterFullShareScreen(boolean proctoringEnterFullShareScreen) {
        this.isProctoringEnterFullShareScreen = proctoringEnterFullShareScreen;
    }

    public void setQASortMethod(int QASortMethod) {
        this.QASortMethod = QASortMethod;
    }

    public void setShareChatStarted(boolean shareChatStarted) {
        this.isShareChatStarted = shareChatStarted;
    }

    public void setShareFleFromPT(Uri shareFle) {
        this.mShareFleFromPT = shareFle;
    }

    /**
     * Stores the value before touching the manager, so getShowCaption reflects it even when no
     * manager is found or the value is neither enable nor disable. For example, passing
     * SHOWCAPTION_NOT_SET only updates the field.
     */
    public void setShowCaption(int isCaptionOn) {
        this.mShowCaption = isCaptionOn;
        // Looked up again on each call through getConfLTTMgr, so the instance index chosen there
        // can change between calls.
        CmmConfLTTMgr confLTTMgr = getConfLTTMgr();
        // When the lookup gives null, the caption choice is kept only in this object and nothing
        // is forwarded.
        if (confLTTMgr != null) {
            if (isCaptionOn == SHOWCAPTION_ENABLE) {
                confLTTMgr.setConfOption(1, true);
            } else if (isCaptionOn == SHOWCAPTION_DISABLE) {
                confLTTMgr.setConfOption(1, false);
            }
        }
    }

    public void setShowShareTip(boolean showTip) {
        this.mShowShareFileTip = showTip;
    }

    /**
     * The argument must be non-null, because equals is called on it. Only a real change moves the
     * current id into mLastSignlanguageId, so repeating the same id keeps the previous pair, and
     * so the result of canWatchSignLanguage, unchanged.
     */
    public void setSignlanguageId(String signlanguageId) {
        if (!signlanguageId.equals(this.mSignlanguageId)) {
            this.mLastSignlanguageId = this.mSignlanguageId;
            this.mSignlanguageId = signlanguageId;
        }
    }

    public void setSmartRecordingOriginalHostJoined(boolean isOriginalHostJoined) {
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_SMART_RECORDING, isOriginalHostJoined);
    }

    public void setSmartRecordingStartedByMySelf(boolean isStartedByMySelf) {
        this.mStartedByMySelfByFeatureMap.put(FEATURE_SMART_RECORDING, isStartedByMySelf);
    }

    /**
     * Kept in its own field, apart from the FEATURE_SUMMARY entries in the two per-feature maps.
     * Setting one does not change the others.
     */
    public void setSummaryBeenStarted(boolean isBeenStarted) {
        this.isSummaryBeenStarted = isBeenStarted;
    }

    public void setSummaryOriginalHostJoined(boolean isOriginalHostJoined) {
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_SUMMARY, isOriginalHostJoined);
    }

    public void setSummaryStartedByMySelf(boolean isStartedByMySelf) {
        this.mStartedByMySelfByFeatureMap.put(FEATURE_SUMMARY, isStartedByMySelf);
    }

    public void setSwitchSharing(boolean isSwitchSharing) {
        this.mSwitchSharing = isSwitchSharing;
    }

    public void setTempScreenName(String name) {
        this.mTempScreenName = name;
    }

    public void setTransForming(boolean transForming) {
        this.isTransForming = transForming;
    }

    public void setUserCloseLegelNoticeAnnotate(boolean userCloseLegelNoticeAnnotate) {
        this.mIsUserCloseLegelNoticeAnnotate = userCloseLegelNoticeAnnotate;
    }

    public void setUserCloseLegelNoticeShareScreen(boolean userCloseLegelNoticeShareScreen) {
        this.mIsUserCloseLegelNoticeShareScreen = userCloseLegelNoticeShareScreen;
    }

    public void setUserCloseLegelNoticeWhiteBoard(boolean userCloseLegelNoticeWhiteBoard) {
        this.mIsUserCloseLegelNoticeWhiteBoard = userCloseLegelNoticeWhiteBoard;
    }

    public void setUserLeaveHint(boolean userLeaveHint) {
        this.isUserLeaveHint = userLeaveHint;
    }

    public void setVideoOnBeforePairZR(boolean mVideoOnPairZR) {
        this.mVideoOnBeforePairZR = mVideoOnPairZR;
    }

    public void setVideoReceived(boolean isVideoReceived) {
        this.isVideoReceived = isVideoReceived;
    }

    public void setVideoStoppedByMoveToBackground(boolean mVideoStoppedByMoveToBackground) {
        this.mVideoStoppedByMoveToBackground = mVideoStoppedByMoveToBackground;
    }

    public void setWaitReceiveManuelCC(boolean mIsWaitReceiveManuelCC) {
        this.mIsWaitReceiveManuelCC = mIsWaitReceiveManuelCC;
    }

    public void setWebinarReactionDialogShown(boolean isWebinarReactionDialogShown) {
        this.isWebinarReactionDialogShown = isWebinarReactionDialogShown;
    }

    /**
     * Logs each new reason before storing it, and getWillLaunchReason reads the value back without
     * logging.
     */
    public void setWillLaunchReason(int reason) {
        AppLog.i(getClass().getName(), "killConfProcess setWillLaunchReason: " + reason);
        this.mWillLaunchReason = reason;
    }

    public void setZoomEventsLivestreamLabel(String zoomEventsLivestreamLabel) {
        this.zoomEventsLivestreamLabel = zoomEventsLivestreamLabel;
    }

    public void setmCanLobbyStartStop(boolean mCanLobbyStartStop) {
        this.mCanLobbyStartStop = mCanLobbyStartStop;
    }

    public void setmEnableAdmitAll(boolean mEnableAdmitAll) {
        this.mEnableAdmitAll = mEnableAdmitAll;
    }

    public void setmIsAutoCalledOrCanceledCall(boolean isAutoCalledOrCanceledCall) {
        this.mIsAutoCalledOrCanceledCall = isAutoCalledOrCanceledCall;
    }

    public void setmIsCacheCallingOutArchiveStatus(boolean mIsCacheCallingOutArchiveStatus) {
        this.mIsCacheCallingOutArchiveStatus = mIsCacheCallingOutArchiveStatus;
    }

    public void setmIsCacheCallingOutRecordBtnStatus(boolean mIsCacheCallingOutRecordBtnStatus) {
        this.mIsCacheCallingOutRecordBtnStatus = mIsCacheCallingOutRecordBtnStatus;
    }

    public void setmIsFirstTimeShowQAhint(boolean mIsFirstTimeShowQAhint) {
        this.mIsFirstTimeShowQAhint = mIsFirstTimeShowQAhint;
    }

    public void setmIsLobbyTipHasShown(boolean mIsLobbyTipHasShown) {
        this.mIsLobbyTipHasShown = mIsLobbyTipHasShown;
    }

    public void setmIsNeedHandleCallOutStatusChangedInMeeting(boolean isNeedHandleCallOutStatusChangedInMeeting) {
        this.mIsNeedHandleCallOutStatusChangedInMeeting = isNeedHandleCallOutStatusChangedInMeeting;
    }

    public void setmIsShowMyVideoInGalleryView(boolean mIsShowMyVideoInGalleryView) {
        this.mIsShowMyVideoInGalleryView = mIsShowMyVideoInGalleryView;
    }

    public void setmIsShownExtendBottomSheetInSeventy(boolean mIsShownExtendBottomSheetInSeventy) {
        this.mIsShownExtendBottomSheetInSeventy = mIsShownExtendBottomSheetInSeventy;
    }

    public void setmIsShownExtendBottomSheetInSeventyNine(boolean mIsShownExtendBottomSheetInSeventyNine) {
        this.mIsShownExtendBottomSheetInSeventyNine = mIsShownExtendBottomSheetInSeventyNine;
    }

    public void setmIsShownExtendBottomSheetInThirty(boolean mIsShownExtendBottomSheetInThirty) {
        this.mIsShownExtendBottomSheetInThirty = mIsShownExtendBottomSheetInThirty;
    }

    /**
     * Counts how many times each id has been seen, and ids that StringUtils.isEmptyOrNull rejects are not counted. The
     * first call stores 1 and each later call adds one. A warning is raised once the stored count
     * is already above 1, so the third call for an id (2 becoming 3) is the first that reports.
     */
    public void updateE2EIdMap(String id) {
        if (!StringUtils.isEmptyOrNull(id)) {
            Integer v = this.e2eIdMap.get(id);
            if (v == null) {
                // Returning here stops a first sighting from reaching the report check and the
                // increment below, so a new id always starts at exactly 1.
                this.e2eIdMap.put(id, 1);
                return;
            }
            // The test uses the count before the increment. Stored 1 becomes 2 silently, and
            // stored 2 reports and then becomes 3.
            if (v > 1) {
                AppLog.w(TAG, "updateE2EIdMap: " + id);
                UnexpectedState.report("updateE2EIdMap");
            }
            // Runs after any report, so counting goes on past the warning, and each later call
            // reports again.
            this.e2eIdMap.put(id, v + 1);
        }
    }

    /**
     * Marks the original host as joined for all four features in one step, overwriting any false
     * values set before. The individual set...OriginalHostJoined setters can still set single
     * features back to false afterwards.
     */
    public void updateIsOrignalJoinedMap() {
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_AI_COMPINOIN, true);
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_SUMMARY, true);
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_SMART_RECORDING, true);
        this.mOriginalHostJoinedByFeatureMap.put(FEATURE_CLOSE_CAPTION, true);
    }
}
