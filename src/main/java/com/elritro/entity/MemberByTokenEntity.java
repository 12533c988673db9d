/*
 * Holds one member's account, profile, verification, payment and referral values as plain private
 * fields. Each field is exposed only through its own getter and setter, with no validation,
 * conversion or link between fields. Nothing is derived, so the object returns exactly what was
 * last stored, and setters may be called in any order. Many fields are declared Object rather than
 * String or int, so callers must test the runtime type before using them. The primitive int and
 * boolean fields read as 0 or false until set.
 */
package com.elritro.entity;

/**
 * Extends BaseEntity, so an instance also carries whatever that type declares. The key list below
 * gives sample shapes only: googleState, proxyFlag, messageNumber, luckyFlag and messageName are
 * fields here but absent from it, and several keys shown as numbers are held as Object.
 */
public class MemberByTokenEntity extends BaseEntity {

    /**
     * id : 0
     * aliNo : string
     * appealSuccessTimes : 0
     * appealTimes : 0
     * applicationTime : string
     * avatar : string
     * bank : string
     * branch : string
     * cardNo : string
     * certifiedBusinessApplyTime : string
     * certifiedBusinessCheckTime : string
     * certifiedBusinessStatus : 0
     * chainAddress : string
     * chainPrivateKey : string
     * city : string
     * country : string
     * district : string
     * email : string
     * firstLevel : 0
     * googleDate : string
     * googleKey : string
     * idNumber : string
     * inviterId : 0
     * jyPassword : string
     * lastLoginTime : string
     * local : string
     * loginCount : 0
     * margin : 0
     * memberLevel : 0
     * mnemonic : string
     * mobilePhone : string
     * password : string
     * promotionCode : string
     * province : string
     * publishAdvertise : 0
     * qrCodeUrl : string
     * qrWeCodeUrl : string
     * realName : string
     * realNameStatus : 0
     * registrationId : string
     * registrationTime : string
     * salt : string
     * secondLevel : 0
     * signInAbility : true
     * signUserId : string
     * status : 0
     * superPartner : string
     * thirdLevel : 0
     * token : string
     * tokenExpireTime : string
     * transactionStatus : 0
     * transactions : 0
     * username : string
     * wechat : string
     */

    private int id;
    /**
     * Declared Object, like most optional fields here; getAliNo returns whatever instance was
     * stored, so use instanceof or toString rather than a blind cast to String.
     */
    private Object aliNo;
    /**
     * The appeal counters are primitive ints, so an unset count reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int appealSuccessTimes;
    private int appealTimes;
    private Object applicationTime;
    private String avatar;
    private Object bank;
    private Object branch;
    private Object cardNo;
    /**
     * The two business-certification times are Object while certifiedBusinessStatus is an int
     * code; none of the three is checked against the others, so a status can be set without either
     * time.
     */
    private Object certifiedBusinessApplyTime;
    private Object certifiedBusinessCheckTime;
    private int certifiedBusinessStatus;
    private String chainAddress;
    /**
     * Stored as Object beside the String chainAddress; the class never derives one from the other,
     * so each must be set on its own.
     */
    private Object chainPrivateKey;
    private Object city;
    private String country;
    private Object district;
    private Object email;
    /**
     * firstLevel, secondLevel and thirdLevel are three separate ints with no ordering or sum
     * enforced between them.
     */
    private int firstLevel;
    private Object googleDate;
    private Object googleKey;
    /**
     * Unlike googleDate and googleKey, googleState is not in the key list above, so its value
     * shape is not shown there.
     */
    private Object googleState;
    private Object idNumber;
    /**
     * The key list shows inviterId as the number 0, but the field is Object: if it holds a Double
     * such as 0.0, an (int) cast throws ClassCastException, while ((Number)
     * getInviterId()).intValue() yields 0 for any numeric box.
     */
    private Object inviterId;
    private String jyPassword;
    private Object lastLoginTime;
    private String local;
    /**
     * A primitive int with no increment method here; a caller that counts logins must read it, add
     * one and set it back.
     */
    private int loginCount;
    /**
     * Object even though the key list shows a number, so read it through Number as described for
     * inviterId.
     */
    private Object margin;
    private int memberLevel;
    private Object mnemonic;
    private String mobilePhone;
    /**
     * password, jyPassword and salt are plain Strings returned exactly as set; no method here
     * combines or compares them.
     */
    private String password;
    private String promotionCode;
    private Object province;
    /**
     * Absent from the key list; as an int it reads 0 until setProxyFlag is called.
     */
    private int proxyFlag;
    private int publishAdvertise;
    /**
     * qrCodeUrl and qrWeCodeUrl are separate Object fields whose accessors sit far apart
     * (getQrCodeUrl near the top, getQrWeCodeUrl near the end), so search by name when editing
     * either.
     */
    private Object qrCodeUrl;
    private Object qrWeCodeUrl;
    private Object realName;
    /**
     * realNameStatus is an int code while realName and idNumber are Object; setting the status
     * neither touches nor requires them.
     */
    private int realNameStatus;
    private String registrationId;
    private String registrationTime;
    private String salt;
    private int secondLevel;
    /**
     * The only boolean field; its getter is named isSignInAbility, following the JavaBeans boolean
     * convention, and it reads false until set.
     */
    private boolean signInAbility;
    private Object signUserId;
    /**
     * status and transactionStatus are separate int codes; changing one never changes the other.
     */
    private int status;
    private String superPartner;
    private int thirdLevel;
    /**
     * token is Object while tokenExpireTime is a String; neither is parsed or compared here, so
     * expiry checks belong to callers.
     */
    private Object token;
    private String tokenExpireTime;
    private int transactionStatus;
    private int transactions;
    private String username;
    private Object wechat;
    /**
     * messageNumber, luckyFlag and messageName are absent from the key list; luckyFlag reads 0
     * until set, and the other two stay null until set.
     */
    private String messageNumber;
    private int luckyFlag;
    private Object messageName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored Object unchanged, possibly null; the same pattern holds for every
     * Object-typed getter below.
     */
    public Object getAliNo() {
        return aliNo;
    }

    public void setAliNo(Object aliNo) {
        this.aliNo = aliNo;
    }

    public Object getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(Object qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public int getAppealSuccessTimes() {
        return appealSuccessTimes;
    }

    public void setAppealSuccessTimes(int appealSuccessTimes) {
        this.appealSuccessTimes = appealSuccessTimes;
    }

    public int getAppealTimes() {
        return appealTimes;
    }

    public void setAppealTimes(int appealTimes) {
        this.appealTimes = appealTimes;
    }

    public Object getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(Object applicationTime) {
        this.applicationTime = applicationTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getBank() {
        return bank;
    }

    public void setBank(Object bank) {
        this.bank = bank;
    }

    public Object getBranch() {
        return branch;
    }

    public void setBranch(Object branch) {
        this.branch = branch;
    }

    public Object getCardNo() {
        return cardNo;
    }

    public void setCardNo(Object cardNo) {
        this.cardNo = cardNo;
    }

    public Object getCertifiedBusinessApplyTime() {
        return certifiedBusinessApplyTime;
    }

    public void setCertifiedBusinessApplyTime(Object certifiedBusinessApplyTime) {
        this.certifiedBusinessApplyTime = certifiedBusinessApplyTime;
    }

    public Object getCertifiedBusinessCheckTime() {
        return certifiedBusinessCheckTime;
    }

    public void setCertifiedBusinessCheckTime(Object certifiedBusinessCheckTime) {
        this.certifiedBusinessCheckTime = certifiedBusinessCheckTime;
    }

    public int getCertifiedBusinessStatus() {
        return certifiedBusinessStatus;
    }

    public void setCertifiedBusinessStatus(int certifiedBusinessStatus) {
        this.certifiedBusinessStatus = certifiedBusinessStatus;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public int getFirstLevel() {
        return firstLevel;
    }

    public void setFirstLevel(int firstLevel) {
        this.firstLevel = firstLevel;
    }

    public Object getGoogleDate() {
        return googleDate;
    }

    public void setGoogleDate(Object googleDate) {
        this.googleDate = googleDate;
    }

    public Object getGoogleKey() {
        return googleKey;
    }

    public void setGoogleKey(Object googleKey) {
        this.googleKey = googleKey;
    }

    public Object getGoogleState() {
        return googleState;
    }

    public void setGoogleState(Object googleState) {
        this.googleState = googleState;
    }

    public Object getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(Object idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Returns null when nothing was stored, so check for null before the Number cast.
     */
    public Object getInviterId() {
        return inviterId;
    }

    public void setInviterId(Object inviterId) {
        this.inviterId = inviterId;
    }

    public String getJyPassword() {
        return jyPassword;
    }

    public void setJyPassword(String jyPassword) {
        this.jyPassword = jyPassword;
    }

    public Object getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Object lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Object getDistrict() {
        return district;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public Object getMargin() {
        return margin;
    }

    public void setMargin(Object margin) {
        this.margin = margin;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public int getPublishAdvertise() {
        return publishAdvertise;
    }

    public void setPublishAdvertise(int publishAdvertise) {
        this.publishAdvertise = publishAdvertise;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getSecondLevel() {
        return secondLevel;
    }

    public void setSecondLevel(int secondLevel) {
        this.secondLevel = secondLevel;
    }

    /**
     * Reads false both when the value was set to false and when setSignInAbility was never called.
     */
    public boolean isSignInAbility() {
        return signInAbility;
    }

    public void setSignInAbility(boolean signInAbility) {
        this.signInAbility = signInAbility;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSuperPartner() {
        return superPartner;
    }

    public void setSuperPartner(String superPartner) {
        this.superPartner = superPartner;
    }

    public int getThirdLevel() {
        return thirdLevel;
    }

    public void setThirdLevel(int thirdLevel) {
        this.thirdLevel = thirdLevel;
    }

    /**
     * Returns the token as an Object, possibly null; calling toString on null throws
     * NullPointerException, so check first.
     */
    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    /**
     * Returns the expiry exactly as stored text; no date parsing happens here, so any comparison
     * needs the caller to parse it first.
     */
    public String getTokenExpireTime() {
        return tokenExpireTime;
    }

    public void setTokenExpireTime(String tokenExpireTime) {
        this.tokenExpireTime = tokenExpireTime;
    }

    public int getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(int transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public int getTransactions() {
        return transactions;
    }

    public void setTransactions(int transactions) {
        this.transactions = transactions;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object getQrWeCodeUrl() {
        return qrWeCodeUrl;
    }

    public void setQrWeCodeUrl(Object qrWeCodeUrl) {
        this.qrWeCodeUrl = qrWeCodeUrl;
    }

    public Object getWechat() {
        return wechat;
    }

    public void setWechat(Object wechat) {
        this.wechat = wechat;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }


    public int getProxyFlag() {
        return proxyFlag;
    }

    public void setProxyFlag(int proxyFlag) {
        this.proxyFlag = proxyFlag;
    }

    public String getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(String messageNumber) {
        this.messageNumber = messageNumber;
    }

    public int getLuckyFlag() {
        return luckyFlag;
    }

    public void setLuckyFlag(int luckyFlag) {
        this.luckyFlag = luckyFlag;
    }

    public Object getMessageName() {
        return messageName;
    }

    public void setMessageName(Object messageName) {
        this.messageName = messageName;
    }

    public String getChainAddress() {
        return chainAddress;
    }

    public void setChainAddress(String chainAddress) {
        this.chainAddress = chainAddress;
    }

    public Object getChainPrivateKey() {
        return chainPrivateKey;
    }

    public void setChainPrivateKey(Object chainPrivateKey) {
        this.chainPrivateKey = chainPrivateKey;
    }

    public Object getSignUserId() {
        return signUserId;
    }

    public void setSignUserId(Object signUserId) {
        this.signUserId = signUserId;
    }

    public Object getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(Object mnemonic) {
        this.mnemonic = mnemonic;
    }

}
