package com.elritro.data;

/**
 * The requests the presenters make; each answers once through its DataCallback, on the main
 * thread.
 */
public interface DataSource {

    interface DataCallback {
        /**
         * The type of data depends on the request (see each method below); callers cast it to what
         * that request delivers.
         */
        void onDataLoaded(Object data);

        /**
         * code is the server's error code, or -1 when the request failed or its answer could not
         * be read. message may be null or empty.
         */
        void onDataNotAvailable(Integer code, String message);
    }

    /** Security settings of the user; delivers a SafeSetting. */
    void safeSetting(String token, DataCallback callback);

    /** Saves an uploaded image url as the user's avatar; delivers the server's data string. */
    void avatar(String token, String url, DataCallback callback);

    /** The user's wallet; delivers a List of Coin. */
    void myWallet(String token, DataCallback callback);

    /** Rate from unit to toUnit; delivers the rate (its toString is the number). */
    void getExchangeRate(String token, String unit, String toUnit, DataCallback callback);

    /** Collects an article; delivers the server's data string. */
    void add(String referId, String articleType, DataCallback callback);

    /** Removes an article from the collection; delivers the server's data string. */
    void delete(String referId, String articleType, DataCallback callback);

    /** C2C advertisements; delivers a C2C. */
    void advertise(int type, int periods, String currency, String amount, DataCallback callback);

    /** Market overview; delivers the data object as a JSON string ("changeRank", "recommend"). */
    void allCurrency(DataCallback callback);

    /** The user's favourite symbols; delivers a List of Favorite. */
    void find(String token, DataCallback callback);

    /** Sets the account (funds) password; delivers the server's message. */
    void accountPwd(String token, String password, DataCallback callback);
}
