/*
 * Holds one user's profile as public fields with matching getters and setters, and moves it
 * between Android components by implementing Parcelable. writeToParcel writes the nineteen fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * exactly that order. The two lists must change together, or every later field would be read from
 * the wrong slot. A copy constructor builds a second instance field by field from an existing one.
 */
package main.java.com.vest.user;

import android.os.Parcel;
import android.os.Parcelable;

public class BillUserInfo implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to rebuild instances on the receiving side;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<BillUserInfo> CREATOR = new Parcelable.Creator<BillUserInfo>() {
        // 从Parcel容器中读取传递数据值，封装成Parcelable对象返回逻辑层
        @Override
        public BillUserInfo createFromParcel(Parcel source) {
            return new BillUserInfo(source);
        }

        // 创建指定长度的对象数组
        @Override
        public BillUserInfo[] newArray(int size) {
            return new BillUserInfo[size];
        }
    };

    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    public String userName;

    public String nickname;

    public int gender;

    public String company;

    public int role;

    public String email;

    public String phone;

    public String address;

    public String city;

    public String province;

    public String country;

    public int rank;

    public int score;

    public String birthday;

    public double balance;

    public String avatarUrl;

    /**
     * Sent through a Parcel as an int, 1 for true and 0 for false.
     */
    public boolean enabled;

    public String remark;

    /**
     * Declared, written and read last, but set first by the copy constructor; declaration order
     * matters only for the two Parcel methods.
     */
    public String uid;

    public BillUserInfo(){
    }

    /**
     * Copies through the other object's getters, so info must not be null. String fields end up
     * sharing the same immutable String objects, and primitive fields are copied by value.
     */
    public BillUserInfo(BillUserInfo info){
        setUid(info.getUid());
        setUserName(info.getUserName());
        setNickname(info.getNickname());
        setGender(info.getGender());

        setCompany(info.getCompany());
        setRole(info.getRole());
        setEmail(info.getEmail());
        setPhone(info.getPhone());

        setAddress(info.getAddress());
        setCity(info.getCity());
        setProvince(info.getProvince());
        setCountry(info.getCountry());
        setRank(info.getRank());
        setScore(info.getScore());
        setBirthday(info.getBirthday());
        setBalance(info.getBalance());
        setAvatarUrl(info.getAvatarUrl());
        setEnabled(info.isEnabled());
        setRemark(info.getRemark());
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public int getGender() {
        return gender;
    }

    public String getCompany() {
        return company;
    }

    public int getRole() {
        return role;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getBalance() {
        return balance;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads must match writeToParcel position for position. For example, the third value read is
     * gender as an int, and moving it after company in only one method would misread every field
     * that follows.
     */
    public BillUserInfo(Parcel source) {
        this.userName = source.readString();
        this.nickname = source.readString();
        this.gender = source.readInt();
        this.company = source.readString();
        this.role = source.readInt();
        this.email = source.readString();
        this.phone = source.readString();
        this.address = source.readString();
        this.city = source.readString();
        this.province = source.readString();
        this.country = source.readString();
        this.rank = source.readInt();
        this.score = source.readInt();
        this.birthday = source.readString();
        this.balance = source.readDouble();
        this.avatarUrl = source.readString();
        // Any stored value other than 1 gives false, so the 0 written by writeToParcel maps back
        // to false and 1 maps to true.
        this.enabled = source.readInt() == 1 ? true : false;
        this.remark = source.readString();
        this.uid = source.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors; every field is a string or a
     * number.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(nickname);
        dest.writeInt(gender);
        dest.writeString(company);
        dest.writeInt(role);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(country);
        dest.writeInt(rank);
        dest.writeInt(score);
        dest.writeString(birthday);
        dest.writeDouble(balance);
        dest.writeString(avatarUrl);
        // The boolean is written as an int because the constructor reads this slot with readInt.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(remark);
        // uid comes last here and last in the reading constructor; a new field must be added at
        // the same position in both methods.
        dest.writeString(uid);
    }
}
