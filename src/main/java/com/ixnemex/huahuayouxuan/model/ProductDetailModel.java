/*
 * Holds one product record as a mutable bean: the outer class carries scalar fields, four lists
 * and references to three nested static bean types for sub-records. Every accessor reads or writes
 * exactly one field, with no check, conversion or copy, so the object holds only what its callers
 * put in. Nothing in the class fills itself or ties one field to another, so keeping the outer
 * price and the nested prices consistent is up to the code that sets them. The implicit
 * no-argument constructor is the only one, so an instance starts empty and any field never set
 * reads as null, 0 or false by its Java type.
 */
package com.ixnemex.huahuayouxuan.model;

import java.util.List;

/**
 * Declares no equals, hashCode or toString, so it inherits them from Object. Two instances with
 * identical field values are therefore unequal under equals and hash by identity. Deduplicating
 * models in a HashSet, or comparing two of them, needs a field-by-field check written by the
 * caller.
 */
public class ProductDetailModel {

    /**
     * Fields declared as String keep the text exactly as it was set. The class does no trimming,
     * parsing or range checking, so a never-set field stays null and any text a caller passes is
     * stored unchanged.
     */
    private String addtime;
    /**
     * Fields declared as Object, like this one, accept a value of any type and the class never
     * looks inside them. A reader must check the runtime type with instanceof before casting,
     * because a wrong cast fails with ClassCastException at the caller and not here.
     */
    private Object bimg;
    private Object bmcontent;
    private String cangid;
    private String cangku;
    /**
     * Single nested record, null until setCheckgroup is called. Its own price is a third price
     * value next to the outer price and the one in grouppro, and nothing keeps the three in step.
     */
    private CheckgroupBean checkgroup;
    private Object chengben;
    private String content;
    private Object copy_perproid;
    private String drp_bili;
    private String drp_open;
    private String drp_weburl;
    private String fhtime;
    private String flag_a;
    private String flag_f;
    private String fxg_product_id;
    private String group_count;
    private String group_endtime;
    private String group_newpeople;
    private String group_open;
    /**
     * GroupproBean holds group_count, group_open and isgroup as int, while this class holds fields
     * of the same names as String. Moving a value between them needs conversion. For example, the
     * text "3" here becomes 3 there through Integer.parseInt, which throws NumberFormatException
     * on null or non-digit text. An absent value also reads differently: null here, 0 there.
     */
    private GroupproBean grouppro;
    private String guesslike;
    private Object hbimg;
    private String hhpricetype;
    private Object hjrprice;
    private Object hmtimg;
    private Object holdprice;
    private String homepagetypeflag;
    private String hotflag;
    private Object hotword;
    private Object hprice;
    private Object hsimg;
    private Object htimg;
    private Object hximg;
    private Object hydprice;
    private Object hzimg;
    private String initsales;
    private String iscang;
    private String isdel;
    private String isfahuo;
    private String isfriendimg;
    private String isgroup;
    private String isjifenshop;
    private String iskill;
    private String iskuan;
    private String isnewmoban;
    private String isnewmoban2;
    private String isnewmoban3;
    /**
     * Primitive int fields such as this one default to 0 and can never be null. A value of 0
     * therefore cannot be told apart from a value that was never set.
     */
    private int issale;
    private int isyushou;
    private String jfopen;
    private String jifen;
    private String jrprice;
    private String kfid;
    private String kfmsg;
    private String killkucun;
    private String killsales;
    private String killtime;
    /**
     * The outer kucun, zkc and each FmrowsBean's kucun are separate ints. The class never sums,
     * compares or updates one from another. Changing a row's value leaves these unchanged.
     */
    private int kucun;
    private String listpaixu;
    private String litpic;
    private String lufeitoprice;
    private Object mtimg;
    private Object mximg;
    private Object newhotflag;
    private String newid;
    private String nobaoyou;
    private String oldprice;
    /**
     * Named with two leading capitals. The JavaBeans Introspector keeps such a name as is when
     * deriving a property name, so getPPID and setPPID map to a property called PPID, matching the
     * field name exactly.
     */
    private String PPID;
    private String paixu;
    private String partnerid;
    private String pcate;
    private String pkey;
    private String pointkucun;
    private String price;
    private String productid;
    private Object prohc;
    private String prohtml;
    private String proid;
    private String proname;
    private Object proxx;
    private String ps_baoyou;
    private String ps_expcom;
    private String ps_lianxi;
    private String ps_shopinfo;
    private String ps_time;
    private String ps_zhengce;
    private Object psfanwei;
    private String regiontemp;
    private String sales;
    private String sell;
    private String seotitle;
    private String shangjia;
    private String shortname;
    private String subtypeid;
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String tips;
    private String typeid;
    private String visits;
    private String xcxshow;
    private String xiaoliang;
    private String ydprice;
    private String youfei;
    private String ys_time;
    private String ysguigeshow;
    private String yuanjia;
    private int zkc;
    private Object simg;
    private Object timg;
    private Object ximg;
    private Object zimg;
    private String xiajiaTime;
    /**
     * Lists stay null until their setter runs. The setter stores the caller's list itself, so
     * later edits to that list show through the getter, and edits made through the getter show in
     * the caller's list.
     */
    private List<String> banner;
    private List<String> proimgs;
    /**
     * Each FmrowsBean carries its own isSelected flag, so selection state lives on the row objects
     * and not in this class. Because the getter hands out the same list, toggling a row changes it
     * for every holder of this model. Nothing here limits how many rows may be selected at once.
     */
    private List<FmrowsBean> fmrows;
    /**
     * Elements are HomeModel objects held by reference, the same as the other lists. No copy is
     * taken either when the list is stored or when it is read.
     */
    private List<HomeModel> protuijian;

    /**
     * Each getter returns its field directly. For String, Object and list fields the result may be
     * null, and for list fields it is the live list rather than a snapshot.
     */
    public String getAddtime() {
        return addtime;
    }

    public List<String> getBanner() {
        return banner;
    }

    public Object getBimg() {
        return bimg;
    }

    public Object getBmcontent() {
        return bmcontent;
    }

    public String getCangid() {
        return cangid;
    }

    public String getCangku() {
        return cangku;
    }

    /**
     * Returns null until setCheckgroup has run. A chained call such as getCheckgroup().getPrice()
     * must guard against that or it throws NullPointerException.
     */
    public CheckgroupBean getCheckgroup() {
        return checkgroup;
    }

    public Object getChengben() {
        return chengben;
    }

    public String getContent() {
        return content;
    }

    public Object getCopy_perproid() {
        return copy_perproid;
    }

    public String getDrp_bili() {
        return drp_bili;
    }

    public String getDrp_open() {
        return drp_open;
    }

    public String getDrp_weburl() {
        return drp_weburl;
    }

    public String getFhtime() {
        return fhtime;
    }

    public String getFlag_a() {
        return flag_a;
    }

    public String getFlag_f() {
        return flag_f;
    }

    public List<FmrowsBean> getFmrows() {
        return fmrows;
    }

    public String getFxg_product_id() {
        return fxg_product_id;
    }

    public String getGroup_count() {
        return group_count;
    }

    public String getGroup_endtime() {
        return group_endtime;
    }

    public String getGroup_newpeople() {
        return group_newpeople;
    }

    public String getGroup_open() {
        return group_open;
    }

    /**
     * Same null rule as getCheckgroup. Reading group data through this object needs a null check
     * first, while the String group fields on the outer class need their own separate check.
     */
    public GroupproBean getGrouppro() {
        return grouppro;
    }

    public String getGuesslike() {
        return guesslike;
    }

    public Object getHbimg() {
        return hbimg;
    }

    public String getHhpricetype() {
        return hhpricetype;
    }

    public Object getHjrprice() {
        return hjrprice;
    }

    public Object getHmtimg() {
        return hmtimg;
    }

    public Object getHoldprice() {
        return holdprice;
    }

    public String getHomepagetypeflag() {
        return homepagetypeflag;
    }

    public String getHotflag() {
        return hotflag;
    }

    public Object getHotword() {
        return hotword;
    }

    public Object getHprice() {
        return hprice;
    }

    public Object getHsimg() {
        return hsimg;
    }

    public Object getHtimg() {
        return htimg;
    }

    public Object getHximg() {
        return hximg;
    }

    public Object getHydprice() {
        return hydprice;
    }

    public Object getHzimg() {
        return hzimg;
    }

    public String getInitsales() {
        return initsales;
    }

    public String getIscang() {
        return iscang;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getIsfahuo() {
        return isfahuo;
    }

    public String getIsfriendimg() {
        return isfriendimg;
    }

    public String getIsgroup() {
        return isgroup;
    }

    public String getIsjifenshop() {
        return isjifenshop;
    }

    public String getIskill() {
        return iskill;
    }

    public String getIskuan() {
        return iskuan;
    }

    public String getIsnewmoban() {
        return isnewmoban;
    }

    public String getIsnewmoban2() {
        return isnewmoban2;
    }

    public String getIsnewmoban3() {
        return isnewmoban3;
    }

    /**
     * Returns 0 both when the field was set to 0 and when it was never set, since an int cannot
     * hold null.
     */
    public int getIssale() {
        return issale;
    }

    public int getIsyushou() {
        return isyushou;
    }

    public String getJfopen() {
        return jfopen;
    }

    public String getJifen() {
        return jifen;
    }

    public String getJrprice() {
        return jrprice;
    }

    public String getKfid() {
        return kfid;
    }

    public String getKfmsg() {
        return kfmsg;
    }

    public String getKillkucun() {
        return killkucun;
    }

    public String getKillsales() {
        return killsales;
    }

    public String getKilltime() {
        return killtime;
    }

    /**
     * Reports only the outer value. Per-row values must be read from each FmrowsBean in getFmrows,
     * and that list may itself be null.
     */
    public int getKucun() {
        return kucun;
    }

    public String getListpaixu() {
        return listpaixu;
    }

    public String getLitpic() {
        return litpic;
    }

    public String getLufeitoprice() {
        return lufeitoprice;
    }

    public Object getMtimg() {
        return mtimg;
    }

    public Object getMximg() {
        return mximg;
    }

    public Object getNewhotflag() {
        return newhotflag;
    }

    public String getNewid() {
        return newid;
    }

    public String getNobaoyou() {
        return nobaoyou;
    }

    public String getOldprice() {
        return oldprice;
    }

    /**
     * Accessor name matches the two-capital property rule described on the field, so bean tools
     * see the property as PPID and not as pPID.
     */
    public String getPPID() {
        return PPID;
    }

    public String getPaixu() {
        return paixu;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPcate() {
        return pcate;
    }

    public String getPkey() {
        return pkey;
    }

    public String getPointkucun() {
        return pointkucun;
    }

    public String getPrice() {
        return price;
    }

    public String getProductid() {
        return productid;
    }

    public Object getProhc() {
        return prohc;
    }

    public String getProhtml() {
        return prohtml;
    }

    public String getProid() {
        return proid;
    }

    /**
     * Hands back the stored list itself. Sorting or clearing the result also changes what this
     * model holds.
     */
    public List<String> getProimgs() {
        return proimgs;
    }

    public String getProname() {
        return proname;
    }

    /**
     * Returns the stored list reference, or null before setProtuijian. Its HomeModel entries are
     * shared with whoever passed the list in.
     */
    public List<HomeModel> getProtuijian() {
        return protuijian;
    }

    public Object getProxx() {
        return proxx;
    }

    public String getPs_baoyou() {
        return ps_baoyou;
    }

    public String getPs_expcom() {
        return ps_expcom;
    }

    public String getPs_lianxi() {
        return ps_lianxi;
    }

    public String getPs_shopinfo() {
        return ps_shopinfo;
    }

    public String getPs_time() {
        return ps_time;
    }

    public String getPs_zhengce() {
        return ps_zhengce;
    }

    public Object getPsfanwei() {
        return psfanwei;
    }

    public String getRegiontemp() {
        return regiontemp;
    }

    public String getSales() {
        return sales;
    }

    public String getSell() {
        return sell;
    }

    public String getSeotitle() {
        return seotitle;
    }

    public String getShangjia() {
        return shangjia;
    }

    public String getShortname() {
        return shortname;
    }

    public Object getSimg() {
        return simg;
    }

    public String getSubtypeid() {
        return subtypeid;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }

    public String getT4() {
        return t4;
    }

    public Object getTimg() {
        return timg;
    }

    public String getTips() {
        return tips;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getVisits() {
        return visits;
    }

    public String getXcxshow() {
        return xcxshow;
    }

    public String getXiajiaTime() {
        return xiajiaTime;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public Object getXimg() {
        return ximg;
    }

    public String getYdprice() {
        return ydprice;
    }

    public String getYoufei() {
        return youfei;
    }

    public String getYs_time() {
        return ys_time;
    }

    public String getYsguigeshow() {
        return ysguigeshow;
    }

    public String getYuanjia() {
        return yuanjia;
    }

    public Object getZimg() {
        return zimg;
    }

    /**
     * Like the other int getters, returns 0 when the value was never set.
     */
    public int getZkc() {
        return zkc;
    }

    /**
     * Setters assign directly and accept any argument, including null. The last write wins, and
     * there is no synchronization, so setting and reading the same instance from several threads
     * needs coordination by the caller.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Stores the given reference without copying. Passing null clears the field, and getBanner
     * then returns null again.
     */
    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public void setBimg(Object bimg) {
        this.bimg = bimg;
    }

    public void setBmcontent(Object bmcontent) {
        this.bmcontent = bmcontent;
    }

    public void setCangid(String cangid) {
        this.cangid = cangid;
    }

    public void setCangku(String cangku) {
        this.cangku = cangku;
    }

    public void setCheckgroup(CheckgroupBean checkgroup) {
        this.checkgroup = checkgroup;
    }

    public void setChengben(Object chengben) {
        this.chengben = chengben;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopy_perproid(Object copy_perproid) {
        this.copy_perproid = copy_perproid;
    }

    public void setDrp_bili(String drp_bili) {
        this.drp_bili = drp_bili;
    }

    public void setDrp_open(String drp_open) {
        this.drp_open = drp_open;
    }

    public void setDrp_weburl(String drp_weburl) {
        this.drp_weburl = drp_weburl;
    }

    public void setFhtime(String fhtime) {
        this.fhtime = fhtime;
    }

    public void setFlag_a(String flag_a) {
        this.flag_a = flag_a;
    }

    public void setFlag_f(String flag_f) {
        this.flag_f = flag_f;
    }

    /**
     * Replacing the list discards the previous rows along with their isSelected flags, because
     * those flags live only on the row objects. New rows start unselected unless the caller set
     * them otherwise.
     */
    public void setFmrows(List<FmrowsBean> fmrows) {
        this.fmrows = fmrows;
    }

    public void setFxg_product_id(String fxg_product_id) {
        this.fxg_product_id = fxg_product_id;
    }

    public void setGroup_count(String group_count) {
        this.group_count = group_count;
    }

    public void setGroup_endtime(String group_endtime) {
        this.group_endtime = group_endtime;
    }

    public void setGroup_newpeople(String group_newpeople) {
        this.group_newpeople = group_newpeople;
    }

    public void setGroup_open(String group_open) {
        this.group_open = group_open;
    }

    public void setGrouppro(GroupproBean grouppro) {
        this.grouppro = grouppro;
    }

    public void setGuesslike(String guesslike) {
        this.guesslike = guesslike;
    }

    public void setHbimg(Object hbimg) {
        this.hbimg = hbimg;
    }

    public void setHhpricetype(String hhpricetype) {
        this.hhpricetype = hhpricetype;
    }

    public void setHjrprice(Object hjrprice) {
        this.hjrprice = hjrprice;
    }

    public void setHmtimg(Object hmtimg) {
        this.hmtimg = hmtimg;
    }

    public void setHoldprice(Object holdprice) {
        this.holdprice = holdprice;
    }

    public void setHomepagetypeflag(String homepagetypeflag) {
        this.homepagetypeflag = homepagetypeflag;
    }

    public void setHotflag(String hotflag) {
        this.hotflag = hotflag;
    }

    public void setHotword(Object hotword) {
        this.hotword = hotword;
    }

    public void setHprice(Object hprice) {
        this.hprice = hprice;
    }

    public void setHsimg(Object hsimg) {
        this.hsimg = hsimg;
    }

    public void setHtimg(Object htimg) {
        this.htimg = htimg;
    }

    public void setHximg(Object hximg) {
        this.hximg = hximg;
    }

    public void setHydprice(Object hydprice) {
        this.hydprice = hydprice;
    }

    public void setHzimg(Object hzimg) {
        this.hzimg = hzimg;
    }

    public void setInitsales(String initsales) {
        this.initsales = initsales;
    }

    public void setIscang(String iscang) {
        this.iscang = iscang;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setIsfahuo(String isfahuo) {
        this.isfahuo = isfahuo;
    }

    public void setIsfriendimg(String isfriendimg) {
        this.isfriendimg = isfriendimg;
    }

    public void setIsgroup(String isgroup) {
        this.isgroup = isgroup;
    }

    public void setIsjifenshop(String isjifenshop) {
        this.isjifenshop = isjifenshop;
    }

    public void setIskill(String iskill) {
        this.iskill = iskill;
    }

    public void setIskuan(String iskuan) {
        this.iskuan = iskuan;
    }

    public void setIsnewmoban(String isnewmoban) {
        this.isnewmoban = isnewmoban;
    }

    public void setIsnewmoban2(String isnewmoban2) {
        this.isnewmoban2 = isnewmoban2;
    }

    public void setIsnewmoban3(String isnewmoban3) {
        this.isnewmoban3 = isnewmoban3;
    }

    public void setIssale(int issale) {
        this.issale = issale;
    }

    public void setIsyushou(int isyushou) {
        this.isyushou = isyushou;
    }

    public void setJfopen(String jfopen) {
        this.jfopen = jfopen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public void setJrprice(String jrprice) {
        this.jrprice = jrprice;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public void setKfmsg(String kfmsg) {
        this.kfmsg = kfmsg;
    }

    public void setKillkucun(String killkucun) {
        this.killkucun = killkucun;
    }

    public void setKillsales(String killsales) {
        this.killsales = killsales;
    }

    public void setKilltime(String killtime) {
        this.killtime = killtime;
    }

    public void setKucun(int kucun) {
        this.kucun = kucun;
    }

    public void setListpaixu(String listpaixu) {
        this.listpaixu = listpaixu;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public void setLufeitoprice(String lufeitoprice) {
        this.lufeitoprice = lufeitoprice;
    }

    public void setMtimg(Object mtimg) {
        this.mtimg = mtimg;
    }

    public void setMximg(Object mximg) {
        this.mximg = mximg;
    }

    public void setNewhotflag(Object newhotflag) {
        this.newhotflag = newhotflag;
    }

    public void setNewid(String newid) {
        this.newid = newid;
    }

    public void setNobaoyou(String nobaoyou) {
        this.nobaoyou = nobaoyou;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
    }

    /**
     * The parameter has the same name as the field, so this.PPID is what makes the assignment
     * reach the field instead of the parameter.
     */
    public void setPPID(String PPID) {
        this.PPID = PPID;
    }

    public void setPaixu(String paixu) {
        this.paixu = paixu;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPcate(String pcate) {
        this.pcate = pcate;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setPointkucun(String pointkucun) {
        this.pointkucun = pointkucun;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProhc(Object prohc) {
        this.prohc = prohc;
    }

    public void setProhtml(String prohtml) {
        this.prohtml = prohtml;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public void setProimgs(List<String> proimgs) {
        this.proimgs = proimgs;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public void setProtuijian(List<HomeModel> protuijian) {
        this.protuijian = protuijian;
    }

    public void setProxx(Object proxx) {
        this.proxx = proxx;
    }

    public void setPs_baoyou(String ps_baoyou) {
        this.ps_baoyou = ps_baoyou;
    }

    public void setPs_expcom(String ps_expcom) {
        this.ps_expcom = ps_expcom;
    }

    public void setPs_lianxi(String ps_lianxi) {
        this.ps_lianxi = ps_lianxi;
    }

    public void setPs_shopinfo(String ps_shopinfo) {
        this.ps_shopinfo = ps_shopinfo;
    }

    public void setPs_time(String ps_time) {
        this.ps_time = ps_time;
    }

    public void setPs_zhengce(String ps_zhengce) {
        this.ps_zhengce = ps_zhengce;
    }

    public void setPsfanwei(Object psfanwei) {
        this.psfanwei = psfanwei;
    }

    public void setRegiontemp(String regiontemp) {
        this.regiontemp = regiontemp;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public void setSeotitle(String seotitle) {
        this.seotitle = seotitle;
    }

    public void setShangjia(String shangjia) {
        this.shangjia = shangjia;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setSimg(Object simg) {
        this.simg = simg;
    }

    public void setSubtypeid(String subtypeid) {
        this.subtypeid = subtypeid;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }

    public void setTimg(Object timg) {
        this.timg = timg;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public void setXcxshow(String xcxshow) {
        this.xcxshow = xcxshow;
    }

    public void setXiajiaTime(String xiajiaTime) {
        this.xiajiaTime = xiajiaTime;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public void setXimg(Object ximg) {
        this.ximg = ximg;
    }

    public void setYdprice(String ydprice) {
        this.ydprice = ydprice;
    }

    public void setYoufei(String youfei) {
        this.youfei = youfei;
    }

    public void setYs_time(String ys_time) {
        this.ys_time = ys_time;
    }

    public void setYsguigeshow(String ysguigeshow) {
        this.ysguigeshow = ysguigeshow;
    }

    public void setYuanjia(String yuanjia) {
        this.yuanjia = yuanjia;
    }

    public void setZimg(Object zimg) {
        this.zimg = zimg;
    }

    /**
     * Stores any int, including a negative one, unchanged. Nothing clamps the value or checks it
     * against kucun.
     */
    public void setZkc(int zkc) {
        this.zkc = zkc;
    }

    /**
     * One entry of the fmrows list. It is a static nested class, so it can be created without an
     * outer ProductDetailModel instance. Its price, kucun, proid, litpic, paixu, isgroup and
     * nobaoyou are separate from the outer fields of the same names, and nothing copies values
     * between the two levels.
     */
    public static class FmrowsBean {

        private String fmname;
        /**
         * Declared as Object here while the outer fxg_product_id is a String. Copying one into the
         * other needs a type check or a conversion by the caller.
         */
        private Object fxg_product_id;
        private Object fxg_sku_id;
        private String id;
        private String isgroup;
        private String ishot;
        private String isshow;
        private String kill_price;
        /**
         * A primitive int, so a row never given a value reads 0, the same as a row explicitly set
         * to 0.
         */
        private int kucun;
        private String litpic;
        private String mj_count;
        private String mj_price;
        private String nobaoyou;
        private String paixu;
        private String price;
        private String proid;
        private String showimg;
        private String showmoreimg;
        private String showtjimg;
        /**
         * Defaults to false, so every freshly built row reads as unselected until
         * setSelected(true). Because the accessors are isSelected and setSelected, the JavaBeans
         * property name is selected, while the field itself is named isSelected. Tools that work
         * on fields and tools that work on properties therefore see different names.
         */
        private boolean isSelected;

        public String getFmname() {
            return fmname;
        }

        public Object getFxg_product_id() {
            return fxg_product_id;
        }

        public Object getFxg_sku_id() {
            return fxg_sku_id;
        }

        public String getId() {
            return id;
        }

        public String getIsgroup() {
            return isgroup;
        }

        public String getIshot() {
            return ishot;
        }

        public String getIsshow() {
            return isshow;
        }

        public String getKill_price() {
            return kill_price;
        }

        public int getKucun() {
            return kucun;
        }

        public String getLitpic() {
            return litpic;
        }

        public String getMj_count() {
            return mj_count;
        }

        public String getMj_price() {
            return mj_price;
        }

        public String getNobaoyou() {
            return nobaoyou;
        }

        public String getPaixu() {
            return paixu;
        }

        public String getPrice() {
            return price;
        }

        public String getProid() {
            return proid;
        }

        public String getShowimg() {
            return showimg;
        }

        public String getShowmoreimg() {
            return showmoreimg;
        }

        public String getShowtjimg() {
            return showtjimg;
        }

        /**
         * Reads the field directly. The value holds only whatever setSelected last stored, or
         * false if it was never called.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setFmname(String fmname) {
            this.fmname = fmname;
        }

        public void setFxg_product_id(Object fxg_product_id) {
            this.fxg_product_id = fxg_product_id;
        }

        public void setFxg_sku_id(Object fxg_sku_id) {
            this.fxg_sku_id = fxg_sku_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsgroup(String isgroup) {
            this.isgroup = isgroup;
        }

        public void setIshot(String ishot) {
            this.ishot = ishot;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public void setKill_price(String kill_price) {
            this.kill_price = kill_price;
        }

        public void setKucun(int kucun) {
            this.kucun = kucun;
        }

        public void setLitpic(String litpic) {
            this.litpic = litpic;
        }

        public void setMj_count(String mj_count) {
            this.mj_count = mj_count;
        }

        public void setMj_price(String mj_price) {
            this.mj_price = mj_price;
        }

        public void setNobaoyou(String nobaoyou) {
            this.nobaoyou = nobaoyou;
        }

        public void setPaixu(String paixu) {
            this.paixu = paixu;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProid(String proid) {
            this.proid = proid;
        }

        public void setShowimg(String showimg) {
            this.showimg = showimg;
        }

        public void setShowmoreimg(String showmoreimg) {
            this.showmoreimg = showmoreimg;
        }

        public void setShowtjimg(String showtjimg) {
            this.showtjimg = showtjimg;
        }

        /**
         * The parameter name differs from the field name, so the assignment reaches the field
         * without needing this.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Static nested record held by the outer grouppro field. Its four int fields default to 0 and
     * its two prices are Strings stored as set. Nothing relates its price to the outer price or to
     * CheckgroupBean's price.
     */
    public static class GroupproBean {

        private int group_count;
        private int group_open;
        private int isgroup;
        private int isnewpeople;
        /**
         * Both price fields are kept as text. Any arithmetic on them needs parsing by the caller,
         * which fails on null or non-numeric text.
         */
        private String old_price;
        private String price;

        public int getGroup_count() {
            return group_count;
        }

        public int getGroup_open() {
            return group_open;
        }

        public int getIsgroup() {
            return isgroup;
        }

        public int getIsnewpeople() {
            return isnewpeople;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getPrice() {
            return price;
        }

        public void setGroup_count(int group_count) {
            this.group_count = group_count;
        }

        public void setGroup_open(int group_open) {
            this.group_open = group_open;
        }

        public void setIsgroup(int isgroup) {
            this.isgroup = isgroup;
        }

        public void setIsnewpeople(int isnewpeople) {
            this.isnewpeople = isnewpeople;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Static nested record held by the outer checkgroup field. It can be created and filled on its
     * own and then passed to setCheckgroup.
     */
    public static class CheckgroupBean {

        private String group_proid;
        /**
         * Defaults to 0 when never set, and, being an int, can never read as null.
         */
        private int isopen;
        private String price;

        public String getGroup_proid() {
            return group_proid;
        }

        public int getIsopen() {
            return isopen;
        }

        public String getPrice() {
            return price;
        }

        public void setGroup_proid(String group_proid) {
            this.group_proid = group_proid;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        /**
         * Stores the text unchanged. This price is independent of the outer price and of
         * GroupproBean's price, so updating one leaves the others as they were.
         */
        public void setPrice(String price) {
            this.price = price;
        }
    }
}
