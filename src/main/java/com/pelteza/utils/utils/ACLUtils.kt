package com.pelteza.utils.utils

import android.content.Context

import com.pelteza.utils.R
import com.pelteza.utils.SessionManager

/**
 * Access Controls List Util
 */
object ACLUtils {
    /**
     * Space Frontend
     */
    const val SPACE = "fe/space"

    /**
     * User Profile Frontend
     */
    const val PROFILE = "fe/userprofile"

    /**
     * Profile Endpoint - Contact Number
     */
    const val PROFILE_CONTACT_NUMBER = "fe/userprofile/contactnumber"

    /**
     * Profile Endpoint - Nick Name
     */
    const val PROFILE_NICKNAME = "fe/userprofile/nickname"

    /**
     * Profile Endpoint - Biography
     */
    const val PROFILE_BIO = "fe/userprofile/aboutme"

    /**
     * Profile Endpoint - Skype
     */
    const val PROFILE_SKYPE = "fe/userprofile/skype"

    /**
     * Profile Endpoint - Facebook
     */
    const val PROFILE_FACEBOOK = "fe/userprofile/facebook"

    /**
     * Profile Endpoint - LinkedIn
     */
    const val PROFILE_LINKEDIN = "fe/userprofile/linkedin"

    /**
     * Profile Endpoint - Login Email
     */
    const val PROFILE_LOGIN_EMAIL = "fe/userprofile/loginemail"

    /**
     * Profile Endpoint - Personal Email
     */
    const val PROFILE_PERSONAL_EMAIL = "fe/userprofile/personalemail"

    /**
     * Feed Frontend
     */
    const val FEED = "fe/feed"

    /**
     * Feed view Endpoint
     */
    const val FEED_VIEW = "fe/feed/view"

    /**
     * Feed Post Feed Endpoint
     */
    const val FEED_POSTFEED = "fe/feed/postfeed"

    /**
     * Feed Post Feed Comment Endpoint
     */
    const val FEED_POST_COMMENT = "fe/feed/postfeed/comment"

    /**
     * Feed Post Document Endpoint
     */
    const val FEED_DOCUMENTS = "fe/feed/postdocument"

    /**
     * Feed Post Video Endpoint
     */
    const val FEED_POSTVIDEO = "fe/feed/postvideo"

    /**
     * Feed Post Pin Endpoint
     */
    const val FEED_PIN = "fe/feed/postpin"

    /**
     * Feed Post Poll Endpoint
     */
    const val FEED_POSTPOLL = "fe/feed/postpoll"

    /**
     * Feed Post Photo Endpoint
     */
    const val FEED_POSTPHOTO = "fe/feed/postphoto"

    /**
     * Feed Delete Endpoint
     */
    const val FEED_DELETE = "fe/feed/deletefeed"

    /**
     * Feed Video Compress Endpoint
     */
    const val FEED_VIDEO_COMPRESS = "fe/video/compress"

    /**
     * Auction Endpoint
     */
    const val AUCTION = "fe/auction"

    /**
     * Auction Bid Endpoint
     */
    const val AUCTION_BID = "fe/auction/bid"

    /**
     * Groups Frontend
     */
    const val GROUPS = "fe/group"

    /**
     * Group Create Public Endpoint
     */
    const val GROUP_CREATE_PUBLIC = "fe/group/create/public"

    /**
     * Group Create Private Endpoint
     */
    const val GROUP_CREATE_PRIVATE = "fe/group/create/private"

    /**
     * Organization Frontend
     */
    const val ORGANIZATION = "fe/organization"

    /**
     * BU Display Organization Endpoint
     */
    const val ORGANIZATION_BU_DISPLAY = "fe/organization/bu/display"

    /**
     * Event Frontend
     */
    const val EVENT = "fe/event"

    /**
     * Private Event Endpoint
     */
    const val EVENT_CREATEPRIVATEEVENT = "fe/event/createprivateevent"

    /**
     * Public Event Endpoint
     */
    const val EVENT_CREATEPUBLICEVENT = "fe/event/createpublicevent"

    /**
     * AdHoc Feedback Frontend
     */
    const val ADHOCFEEDBACK = "fe/adhocfeedback"

    /**
     * AdHoc Feedback View Endpoint
     */
    const val ADHOCFEEDBACK_VIEW = "fe/adhocfeedback/view"

    /**
     * AdHoc Feedback Allow User Anonymous Endpoint
     */
    const val ADHOCFEEDBACK_ALLOW_ANONYMOUS = "fe/adhocfeedback/allowuseranonymous"

    /**
     * Localization Frontend
     */
    const val LOCALIZATION = "fe/localization"

    /**
     * WordsCloud Frontend
     */
    const val WORDSCLOUD = "fe/reputation/wordscloud"

    /**
     * User Feedback Result Endpoint
     */
    const val FEEDBACK_RESULT = "fe/reputation/feedbackresult"

    /**
     * Announcement Frontend
     */
    const val ANNOUNCEMENT = "fe/announcement"

    /**
     * Announcement View Endpoint
     */
    const val ANNOUNCEMENT_VIEW = "fe/announcement/view"

    /**
     * Directory Frontend
     */
    const val DIRECTORY = "fe/directory"

    /**
     * Job Criteria Frontend
     */
    const val JOBCRITERIA = "fe/jobcriteria"

    /**
     * Point Allocation Frontend
     */
    const val POINT_ALLOCATION = "fe/pointallocation"

    /**
     * Stepathon Frontend
     */
    const val STEPATHON = "fe/stepathon"

    /**
     * Stepathon Submit Step Endpoint
     */
    const val STEPATHON_SUBMITSTEP = "fe/stepathon/submitstep"

    /**
     * Stepathon Customize Kaki Jalan Endpoint
     */
    const val STEPATHONCUSTOMIZE_KAKIJALAN = "fe/stepathoncustomize/kakijalan"

    /**
     * Stepathon View Leaderboard Endpoint
     */
    const val STEPATHON_VIEWLEADERBOARD = "fe/stepathon/viewleaderboard"

    /**
     * Point Allocation Give Reward Endpoint
     */
    const val POINT_ALLOCATION_GIVE_REWARD = "fe/pointallocation/givereward"

    /**
     * Survey Frontend
     */
    const val SURVEY = "fe/survey"

    /**
     * Survey Give Frontend
     */
    const val SURVEY_GIVE = "fe/survey/give"

    /**
     * Survey Received Frontend
     */
    const val SURVEY_RECEIVED = "fe/survey/received"

    /**
     * Survey360 Frontend
     */
    const val SURVEY360 = "fe/survey360"

    /**
     * Survey360 Give Endpoint
     */
    const val SURVEY360_GIVE = "fe/survey360/give"

    /**
     * Survey360 Received Endpoint
     */
    const val SURVEY360_RECEIVED = "fe/survey360/received"

    /**
     * Quiz Frontend
     */
    const val QUIZ = "fe/quiz"

    /**
     * Quiz Answer Endpoint
     */
    const val QUIZ_ANSWER = "fe/quiz/answer"

    /**
     * MIB Frontend
     */
    const val MIB = "fe/mib"

    /**
     * MIB Answer Endpoint
     */
    const val MIB_ANSWER = "fe/mib/answer"

    /**
     * Quest Frontend
     */
    const val QUEST = "fe/quest"

    /**
     * Quest View Endpoint
     */
    const val QUEST_VIEW = "fe/quest/view"

    /**
     * Reward Frontend Badges
     */
    const val REWARD_BADGES = "fe/reward/badges"

    /**
     * Reward Frontend My Badges
     */
    const val REWARD_BADGES_MYBADGES = "fe/reward/badges/mybadges"

    /**
     * Reward Frontend Badges Public
     */
    const val REWARD_BADGES_PUBLIC = "fe/reward/badges/public"

    /**
     * Reward Frontend Points
     */
    const val REWARD_POINTS = "fe/reward/points"

    /**
     * Reward Frontend My Points
     */
    const val REWARD_POINTS_MYPOINTS = "fe/reward/points/mypoints"

    /**
     * Reward Frontend My Points Public
     */
    const val REWARD_POINTS_PUBLIC = "fe/reward/points/public"

    /**
     * Reward Frontend Leaderboards
     */
    const val REWARD_LEADERBOARD = "fe/reward/leaderboard"

    /**
     * Reward Frontend Leaderboard All Time
     */
    const val REWARD_LEADERBOARD_ALLTIME = "fe/reward/leaderboard/alltime"

    /**
     * Reward Frontend Leaderboard Team
     */
    const val REWARD_LEADERBOARD_TEAM = "fe/reward/leaderboard/team"

    /**
     * Reward Frontend Leaderboard Rank
     */
    const val REWARD_LEADERBOARD_RANK = "fe/reward/leaderboard/rank"

    /**
     * Point Allocation Give Reward Points Post Endpoint
     */
    const val POINT_ALLOCATION_GIVE_REWARD_POINTS_POST = "fe/pointallocation/givereward/points/post"

    /**
     * Miscellaneous FAQs Frontend
     */
    const val MISCELLANEOUS_FAQ = "fe/miscellaneous/faq"

    /**
     * Goal Frontend
     */
    const val GOAL = "fe/goal"

    /**
     * Freshchat Frontend
     */
    const val FRESHCHAT = "fe/freshchat"

    /**
     * Feed Facebook Share Endpoint
     */
    const val FEED_FACEBOOKSHARE = "fe/feed/facebookshare"

    /**
     * Repository Frontend
     */
    const val REPOSITORY = "fe/repository"

    /**
     * Repository Download Endpoint
     */
    const val REPOSITORY_DOWNLOAD = "fe/repository/download"

    /**
     * Redemption Frontend
     */
    const val REDEMPTION = "fe/redemption"

    /**
     * Redemption Redeem Endpoint
     */
    const val REDEMPTION_REDEEM = "fe/redemption/redeem"


    /**
     * Backoffice Announcement
     */
    const val BO_ANNOUNCEMENT = "bo/announcement"

    /**
     * Backoffice Announcement Manage
     */
    const val BO_ANNOUNCEMENT_MANAGE = "bo/announcement/manage"


    /**
     * Directory Listing Endpoint
     */
    const val DIRECTORY_LISTING = "fe/directory/listing"

    /**
     * Directory Contacts Endpoint
     */
    const val DIRECTORY_CONTACTS = "fe/directory/contacts"


    /**
     * @return true|false Boolean
     */
    fun getIsEnable(context: Context?, key: String): Boolean {
        // A blank key or a null context skips the check, and the feature counts as enabled.
        if (!ValidationUtils.isNull(key) && context != null) {
            // The list is read again from the session on every call, so changes to the stored list
            // apply on the next check.
            val list = SessionManager(context).accessControlList
            // The list holds keys that are switched off: a null or empty list enables everything.
            // The match is exact, so a key in the list disables only that key. For example,
            // "fe/feed" in the list leaves "fe/feed/view" enabled unless that key is listed too.
            if (list != null && !list.isEmpty() && list.contains(key)) {
                return false
            }
        }
        // Reached when the key is blank, the context is null, the list is empty, or the key is not
        // listed.
        return true
    }

    /**
     * @param context
     * @param key     String Key
     * @return Boolean
     */
    fun getIsRedirectEnable(context: Context?, key: String): Boolean {
        // Unlike getIsEnable, a blank key here falls through to the toast and returns false.
        if (!ValidationUtils.isNull(key)) {
            if (getIsEnable(context, key)) {
                return true
            }
        }
        // With a null context the message lookup is skipped and a null message is passed to
        // showToast.
        MessageUtils.showToast(context, context?.getString(R.string.app_acl_permission_disable_msg))
        // False means the caller should not navigate. The user has already been shown the
        // permission message.
        return false
    }
}
