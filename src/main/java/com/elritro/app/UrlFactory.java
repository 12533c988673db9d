package com.elritro.app;

/**
 * Backend addresses for the requests made through WonderfulOkhttpUtils; each is host plus a path.
 * host is the service's base URL (MyApplication reads it from the "service.base.url" setting).
 */
public class UrlFactory {
    /**
     * Base of every address below. It ends with "/" because the paths start without one, so a base
     * set through "service.base.url" must end with "/" too.
     */
    public static String host = "https://service.example/";

    /** One-click login: exchanges the carrier token for the user. */
    public static String getOneLoginVerifyMobile() {
        // Each getter joins host and path on every call, so a host changed in
        // MyApplication.onCreate applies to every address read after it.
        return host + "uc/login/oneLoginVerifyMobile";
    }

    /** Sends an SMS code to the logged-in user's phone. */
    public static String getPhoneCodeByToken() {
        return host + "uc/mobile/code/token";
    }

    public static String accountCancellation() {
        return host + "uc/member/accountCancellation";
    }

    public static String bindPromotionCode() {
        return host + "uc/promotion/bindPromotionCode";
    }

    /** Notice list shown in the home marquee. */
    public static String getMessageUrl() {
        return host + "uc/announcement/page";
    }

    /** Follow a user. */
    public static String addFollow() {
        return host + "app/user/addFollow";
    }

    /** Unfollow a user. */
    public static String cancelFollow() {
        return host + "app/user/cancelFollow";
    }

    /** Whether the current user follows a user. */
    public static String checkFollow() {
        return host + "app/user/checkFollow";
    }

    /** Follow a shop. */
    public static String addFollowDianpu() {
        // These three shop calls mirror the user follow calls above. Each path names the shop.
        return host + "app/user/addFollowShop";
    }

    /** Unfollow a shop. */
    public static String cancelFollowDianpu() {
        return host + "app/user/cancelFollowShop";
    }

    /** Whether the current user follows a shop. */
    public static String checkFollowDianpu() {
        return host + "app/user/checkFollowShop";
    }

    /** Shops the user follows. */
    public static String selectFollowList() {
        return host + "app/user/selectFollowShopList";
    }

    /** Users the user follows. */
    public static String selectFollowList2() {
        return host + "app/user/selectFollowUserList";
    }

    /** The user's fans. */
    public static String selectFans() {
        return host + "app/user/selectFans";
    }

    /** Likes the user has received. */
    public static String selectLikeList() {
        return host + "app/user/selectLikeList";
    }

    /** A user's profile; the user id is appended to the path. */
    public static String getUserInfo() {
        // The caller appends the id. For user 42 the address is host + "app/user/info/42".
        return host + "app/user/info/";
    }

    /** A user's notes. */
    public static String getMyArticleList() {
        return host + "app/article/getMyArticleList";
    }

    /** A shop's profile; the shop id is appended to the path. */
    public static String getShopinfo() {
        // Same pattern as getUserInfo: host + "app/shop/wx/shop/info/" + shop id.
        return host + "app/shop/wx/shop/info/";
    }

    /** Detail records of one points (shop) asset. */
    public static String queryShopDetails() {
        return host + "data/memberAccount/queryShopDetails";
    }

    /** Detail records of the energy (sand) asset. */
    public static String queryEnergyDetails() {
        return host + "data/memberAccount/queryEnergyDetails";
    }

    /** Saves the user's avatar url (RemoteDataSource). */
    public static String changeAvatar() {
        return host + "uc/approve/change/avatar";
    }

    /** The user's wallet coins (RemoteDataSource). */
    public static String myWallet() {
        return host + "uc/asset/wallet";
    }

    /** Exchange rate; "unit/toUnit" is appended to the path (RemoteDataSource). */
    public static String getExchangeRate() {
        // The trailing "/" lets the pair follow directly: host + "market/exchange-rate/rate/" +
        // unit + "/" + toUnit.
        return host + "market/exchange-rate/rate/";
    }

    /** Collect an article (RemoteDataSource). */
    public static String addCollect() {
        return host + "app/collect/add";
    }

    /** Remove an article from the collection (RemoteDataSource). */
    public static String deleteCollect() {
        return host + "app/collect/delete";
    }

    /** C2C advertisements (RemoteDataSource). */
    public static String advertise() {
        return host + "otc/advertise";
    }

    /** Market overview (RemoteDataSource). */
    public static String allCurrency() {
        return host + "market/overview";
    }

    /** The user's favourite symbols (RemoteDataSource). */
    public static String findFavor() {
        return host + "exchange/favor/find";
    }

    /** Sets the account (funds) password (RemoteDataSource). */
    public static String accountPwd() {
        return host + "uc/approve/transaction/password";
    }

    /** Sends an SMS code to the given phone (login, binding a phone). */
    public static String getPhoneCode() {
        // Unlike getPhoneCodeByToken, the caller supplies the phone number, so this serves the
        // login screen too.
        return host + "uc/mobile/code";
    }

    /** Login with the phone and its SMS code. */
    public static String phoneCodeLogin() {
        return host + "uc/login/phone";
    }

    /** Binds the user to a new phone, checked by its SMS code. */
    public static String changePhone() {
        return host + "uc/approve/change/phone";
    }

    /** Changes the account (funds) password, checked by the old one. */
    public static String updateAccountPwd() {
        return host + "uc/approve/update/transaction/password";
    }

    /** Sets a new account (funds) password, checked by an SMS code to the user's phone. */
    public static String resetAccountPwd() {
        return host + "uc/approve/reset/transaction/password";
    }

    /** Starts a face verification for a name and id number; answers the certify id. */
    public static String initFaceVerify() {
        return host + "uc/ai/initFaceVerify";
    }
}
