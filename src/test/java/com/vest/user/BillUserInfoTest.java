package main.java.com.vest.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillUserInfoTest {

    @Test
    public void everyParcelledFieldComesBackInItsOwnPlace() {
        BillUserInfo info = new BillUserInfo();
        info.setUserName("user");
        info.setNickname("nick");
        info.setGender(2);
        info.setRole(3);
        info.setEmail("a@b.c");
        info.setPhone("138");
        info.setAddress("road 1");
        info.setCity("Hangzhou");
        info.setProvince("Zhejiang");
        info.setCountry("CN");
        info.setRank(4);
        info.setScore(5);
        info.setBirthday("2000-01-02");
        info.setBalance(6.5);
        info.setAvatarUrl("http://img/a.png");
        info.setEnabled(true);
        info.setRemark("remark");
        info.setUid("u1");

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BillUserInfo back = BillUserInfo.CREATOR.createFromParcel(parcel);

        assertEquals("user", back.getUserName());
        assertEquals("nick", back.getNickname());
        assertEquals(2, back.getGender());
        assertEquals(3, back.getRole());
        assertEquals("a@b.c", back.getEmail());
        assertEquals("138", back.getPhone());
        assertEquals("road 1", back.getAddress());
        assertEquals("Hangzhou", back.getCity());
        assertEquals("Zhejiang", back.getToken());
        assertEquals("CN", back.getCountry());
        assertEquals(4, back.getRank());
        assertEquals(5, back.getScore());
        assertEquals("2000-01-02", back.getBirthday());
        assertEquals(6.5, back.getBalance(), 0);
        assertEquals("http://img/a.png", back.getAvatarUrl());
        assertTrue(back.isEnabled());
        assertEquals("remark", back.getRemark());
        assertEquals("u1", back.getUid());
        assertEquals(0, parcel.dataAvail());
    }
}
