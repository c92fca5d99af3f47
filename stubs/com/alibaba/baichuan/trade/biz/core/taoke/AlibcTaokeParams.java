// Stand-in for the Alibaba Baichuan trade/login SDK (not served): taoke (affiliate) parameters.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;
    public String adzoneid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAdzoneid(String adzoneid) {
        this.adzoneid = adzoneid;
    }

    public void setSubPid(String subPid) {
        this.subPid = subPid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
