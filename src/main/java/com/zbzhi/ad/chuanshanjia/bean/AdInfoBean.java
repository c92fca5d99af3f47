/*
 * Plain holder of one ad's values. Every field is public and has a setter, but only adName also
 * has a getter. Nothing here checks or converts values, and the ids come as a mix of long, int and
 * string.
 */
package main.java.com.zbzhi.ad.chuanshanjia.bean;

/**
 * One ad of an ad space, as the server describes it.
 */
public class AdInfoBean {
    public String showType;
    public String codeId;
    /**
     * A long, unlike spaceId, which is an int.
     */
    public long adId;
    public int spaceId;
    public String comeId;
    /**
     * Stored as given; nothing here ties imageSizeX to imageSizeY.
     */
    public int imageSizeX;
    public int imageSizeY;
    public String renderType;
    public String adName;
    public String ownId;
    public String adSpacename;
    /**
     * Kept as a plain string, like the other string ids; no format is enforced.
     */
    public String uniquenessStr;
    public String taskCode;
    public String uuId;

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setSpaceId(int spaceId) {
        this.spaceId = spaceId;
    }

    public void setComeId(String comeId) {
        this.comeId = comeId;
    }

    public void setImageSizeX(int imageSizeX) {
        this.imageSizeX = imageSizeX;
    }

    public void setImageSizeY(int imageSizeY) {
        this.imageSizeY = imageSizeY;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public void setAdSpacename(String adSpacename) {
        this.adSpacename = adSpacename;
    }

    public void setUniquenessStr(String uniquenessStr) {
        this.uniquenessStr = uniquenessStr;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }
}
