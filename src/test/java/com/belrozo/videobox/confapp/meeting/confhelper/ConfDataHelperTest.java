/*
 * Robolectric tests that pin down how ConfDataHelper behaves: a shared instance that clearInstance
 * replaces, its defaults, and the flags, counters and ids it keeps. freshInstance runs before each
 * test and discards the shared instance, so no test sees values left by another. Log output is
 * read back from ShadowLog by tag and level, so the tests can check which warnings and info lines
 * each call writes and in what order.
 */
package com.belrozo.videobox.confapp.meeting.confhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Log;

import com.belrozo.videobox.confapp.CmmConfLTTMgr;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import us.zoom.proguard.ConfInstMgr;

@RunWith(RobolectricTestRunner.class)
public class ConfDataHelperTest {
    /**
     * Reassigned before each test; a test that calls clearInstance must fetch the new instance
     * again.
     */
    private ConfDataHelper helper;

    @Before
    public void freshInstance() {
        // Clearing before fetching means each test starts on a new object with default values, and
        // clearing ShadowLog drops any warnings from earlier tests.
        ConfDataHelper.getInstance().clearInstance();
        helper = ConfDataHelper.getInstance();
        ShadowLog.clear();
    }

    /**
     * Returns the messages logged under tag at the given level, in the order they were logged; for
     * example, logs("ConfDataHelper", Log.WARN) lists only that tag's warnings.
     */
    private static List<String> logs(String tag, int type) {
        return ShadowLog.getLogsForTag(tag).stream()
                .filter(item -> item.type == type).map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void sharedInstanceStartsFreshAfterClearButKeepsCaptionRestriction() {
        assertSame(helper, ConfDataHelper.getInstance());
        helper.setQASortMethod(2);
        helper.setIsMuted(false);
        // The caption restriction is static and survives clearInstance, so finally resets it to
        // false to keep it from reaching later tests.
        ConfDataHelper.setmIsCaptionStatusRestricted(true);
        try {
            helper.clearInstance();
            ConfDataHelper fresh = ConfDataHelper.getInstance();
            assertNotSame(helper, fresh);
            assertTrue(ConfDataHelper.ismIsCaptionStatusRestricted());

            // A new instance reports -1 for the sort method and the caption setting, so -1 is
            // their unset value.
            assertEquals(-1, fresh.getQASortMethod());
            assertEquals(-1, fresh.getShowCaption());
            assertEquals(0, fresh.getIdpVerifyPanelMode());
            assertEquals(0, fresh.getCurrentWindow());
            assertEquals(0L, fresh.getPlaybackPosition());
            assertEquals(0.0f, fresh.getCurrentVolume(), 0.0f);
            assertTrue(fresh.isMuted());
            assertTrue(fresh.isPlayWhenReady());
            assertTrue(fresh.ismIsShowMyVideoInGalleryView());
            assertTrue(fresh.ismEnableAdmitAll());
            assertTrue(fresh.isSwitchSharing());
            assertTrue(fresh.isFirstTimeUseNonVerbalFeedback());
            assertTrue(fresh.isWaitReceiveManuelCC());
            assertTrue(fresh.ismCanLobbyStartStop());
            assertFalse(fresh.ismIsLobbyTipHasShown());
            assertFalse(fresh.isFlashLightOn());
            assertFalse(fresh.isUserCloseLegelNoticeShareScreen());
            assertFalse(fresh.isLegelNoticeTranscriptionConfirmed());
            // Ids and screen names default to "" rather than null, but the livestream label stays
            // null.
            assertEquals("", fresh.getSignlanguageId());
            assertEquals("", fresh.getTempScreenName());
            assertNull(fresh.getZoomEventsLivestreamLabel());
        } finally {
            ConfDataHelper.setmIsCaptionStatusRestricted(false);
        }
    }

    @Test
    public void showCaptionTurnsCaptionOptionOnAndOffOnlyForOneAndZero() {
        // The registry makes one instance per type and returns that same one afterwards, so this
        // manager is the one that setShowCaption changes.
        CmmConfLTTMgr manager = ConfInstMgr.getInstance().getConfInst(1).getConfLTTMgr();

        // Trace: 1 turns option 1 on, -1 is stored but leaves the option on, and 0 turns it off.
        helper.setShowCaption(1);
        assertTrue(manager.isConfOptionOn(1));
        helper.setShowCaption(-1);
        assertEquals(-1, helper.getShowCaption());
        assertTrue(manager.isConfOptionOn(1));
        helper.setShowCaption(0);
        assertEquals(0, helper.getShowCaption());
        assertFalse(manager.isConfOptionOn(1));
    }

    @Test
    public void eachFeatureKeepsItsOwnFlags() {
        // The four lists share one order (AI companion, summary, smart recording, captions), so
        // the same index pairs each setter with its getter.
        List<BiConsumer<ConfDataHelper, Boolean>> startedSetters = List.of(
                ConfDataHelper::setAICompinoinStartedByMySelf, ConfDataHelper::setSummaryStartedByMySelf,
                ConfDataHelper::setSmartRecordingStartedByMySelf, ConfDataHelper::setCaptionsStartedByMySelf);
        List<BiConsumer<ConfDataHelper, Boolean>> joinedSetters = List.of(
                ConfDataHelper::setAICompinoinOriginalHostJoined, ConfDataHelper::setSummaryOriginalHostJoined,
                ConfDataHelper::setSmartRecordingOriginalHostJoined,
                ConfDataHelper::setCloseCaptionOriginalHostJoined);
        List<Predicate<ConfDataHelper>> started = List.of(
                ConfDataHelper::isAICompinoinStartedByMySelf, ConfDataHelper::isSummaryStartedByMySelf,
                ConfDataHelper::isSmartRecordingStartedByMySelf, ConfDataHelper::isCaptionsStartedByMySelf);
        List<Predicate<ConfDataHelper>> joined = List.of(
                ConfDataHelper::isAICompinoinOriginalHostJoined, ConfDataHelper::isSummaryOriginalHostJoined,
                ConfDataHelper::isSmartRecordingOriginalHostJoined, ConfDataHelper::isCloseCaptionOriginalHostJoined);

        // Eight cases, one per feature and flag kind. For feature 2 with setJoined true, only
        // isSmartRecordingOriginalHostJoined may read true; the other seven getters must read
        // false.
        for (int feature = 0; feature < 4; feature++) {
            for (boolean setJoined : new boolean[] {false, true}) {
                // Resetting in every pass stops a flag set in an earlier pass from carrying into
                // this one.
                helper.clearInstance();
                ConfDataHelper h = ConfDataHelper.getInstance();
                (setJoined ? joinedSetters : startedSetters).get(feature).accept(h, true);
                for (int other = 0; other < 4; other++) {
                    // The message names the failing combination, for example "feature 1
                    // joined=true, read 3".
                    String where = "feature " + feature + " joined=" + setJoined + ", read " + other;
                    assertEquals(where, setJoined && other == feature, joined.get(other).test(h));
                    assertEquals(where, !setJoined && other == feature, started.get(other).test(h));
                }
            }
        }

        // The loop replaced the shared instance, so it is fetched again; updateIsOrignalJoinedMap
        // must then set all four joined flags.
        helper = ConfDataHelper.getInstance();
        helper.updateIsOrignalJoinedMap();
        for (Predicate<ConfDataHelper> isJoined : joined) {
            assertTrue(isJoined.test(helper));
        }
    }

    /**
     * Empty and null ids are neither counted nor logged, and an id never added reads 0.
     */
    @Test
    public void e2eIdCountsWarnFromTheThirdCallAndClear() {
        helper.updateE2EIdMap("");
        helper.updateE2EIdMap(null);
        assertEquals(0, helper.getCountFromE2EIdMap(""));
        assertEquals(0, helper.getCountFromE2EIdMap(null));
        assertEquals(0, helper.getCountFromE2EIdMap("unknown"));

        helper.updateE2EIdMap("u1");
        helper.updateE2EIdMap("u1");
        assertEquals(2, helper.getCountFromE2EIdMap("u1"));
        // Two updates to the same id log no warning.
        assertTrue(logs("ConfDataHelper", Log.WARN).isEmpty());

        // The third update logs a warning naming the id, and reading a count of 3 logs a second
        // one.
        helper.updateE2EIdMap("u1");
        assertEquals(List.of("updateE2EIdMap: u1"), logs("ConfDataHelper", Log.WARN));
        assertEquals(3, helper.getCountFromE2EIdMap("u1"));
        assertEquals(List.of("updateE2EIdMap: u1", "getCountFromE2EIdMap: u1"), logs("ConfDataHelper", Log.WARN));

        // Clearing resets every count, so counting for u1 starts again at 1.
        helper.clearE2EIdMap();
        assertEquals(0, helper.getCountFromE2EIdMap("u1"));
        helper.updateE2EIdMap("u1");
        assertEquals(1, helper.getCountFromE2EIdMap("u1"));
    }

    /**
     * Trace: no id or "" gives false, and "" to "a" gives true. Setting "a" again keeps true.
     * After "a" to "b" and then "b" again it reads false, so a change between two non-empty ids
     * does not allow watching.
     */
    @Test
    public void signLanguageIsWatchableAfterAChangeFromOrToNoId() {
        assertFalse(helper.canWatchSignLanguage());
        helper.setSignlanguageId("");
        assertFalse(helper.canWatchSignLanguage());
        helper.setSignlanguageId("a");
        assertTrue(helper.canWatchSignLanguage());
        helper.setSignlanguageId("a");
        assertTrue(helper.canWatchSignLanguage());
        helper.setSignlanguageId("b");
        helper.setSignlanguageId("b");
        assertEquals("b", helper.getSignlanguageId());
        assertFalse(helper.canWatchSignLanguage());
    }

    @Test
    public void shareInfoFromPTClearsTogetherAndLastShareUrlIsNeverNull() {
        Uri file = Uri.parse("content://files/1");
        helper.setShareFleFromPT(file);
        helper.setShowShareTip(true);
        assertEquals(file, helper.getShareFleFromPT());
        assertTrue(helper.isShowShareFileTip());
        // One call clears both the shared file and its tip flag.
        helper.clearShareInfoFromPT();
        assertNull(helper.getShareFleFromPT());
        assertFalse(helper.isShowShareFileTip());

        assertEquals("", helper.getLastShareUrl());
        helper.setLastShareUrl("https://example.com/share");
        assertEquals("https://example.com/share", helper.getLastShareUrl());
        // Setting null reads back as "", so callers never get null.
        helper.setLastShareUrl(null);
        assertEquals("", helper.getLastShareUrl());
    }

    @Test
    public void shutdownFlagsAreKeptAndTraced() {
        helper.setLeaveMeetingInPip(true);
        assertTrue(helper.isLeaveMeetingInPip());
        helper.setWillLaunchReason(3);
        assertEquals(3, helper.getWillLaunchReason());
        // Info lines use the fully qualified class name as their tag, not the "ConfDataHelper" tag
        // used for warnings, and the getter logs as well as the setters.
        assertEquals(List.of("killConfProcess setLeaveMeetingInPip: true", "killConfProcess isLeaveMeetingInPip: true",
                "killConfProcess setWillLaunchReason: 3"), logs(ConfDataHelper.class.getName(), Log.INFO));
    }
}
