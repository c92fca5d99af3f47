package app.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.wechat.login.LoginInput;

import com.loanhome.bearbill.type.DividendsType;

import i.a.a.l.k_2;
import i.a.a.l.p_2;

import java.util.Arrays;
import java.util.List;

import okio.ByteString;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/** Each operation composes its request body with its variables and reads a server answer into its Data. */
@RunWith(Parameterized.class)
public class GraphqlOperationsTest {

    interface Check {
        void on(Object data);
    }

    @Parameterized.Parameters(name = "{0}")
    public static List<Object[]> operations() {
        return Arrays.asList(new Object[][]{
            {"Activate", new ActivateMutation(true), "{'isFirst':true}",
                "{'activate':{'__typename':'Activate','accessToken':'tok-1','beforeChannel':3,'firstChannel':5,'planId':'p9'}}",
                (Check) d -> {
                    ActivateMutation.Activate activate = ((ActivateMutation.Data) d).activate;
                    assertEquals("tok-1", activate.accessToken);
                    assertEquals(Integer.valueOf(3), activate.beforeChannel);
                    assertNull(activate.currentBeforeChannel);
                    assertEquals(Integer.valueOf(5), activate.firstChannel);
                    assertEquals("p9", activate.planId);
                }},
            {"AdInfos", new AdInfosQuery(new k_2<>("232", true)), "{'spaceId':'232'}",
                "{'adInfos':[{'__typename':'AdInfo','adId':7,'adName':'a7','deepLinkEnable':true,'imageSizeX':640,"
                    + "'userDefinitionId':12345678901},{'__typename':'AdInfo','adName':'a8','codeId':'c8'}]}",
                (Check) d -> {
                    List<AdInfosQuery.AdInfo> ads = ((AdInfosQuery.Data) d).adInfos;
                    assertEquals(2, ads.size());
                    assertEquals(7L, ads.get(0).adId);
                    assertEquals(12345678901L, ads.get(0).userDefinitionId);
                    assertEquals(Boolean.TRUE, ads.get(0).deepLinkEnable);
                    assertEquals(Integer.valueOf(640), ads.get(0).imageSizeX);
                    assertEquals("a8", ads.get(1).adName);
                    assertEquals("c8", ads.get(1).codeId);
                    assertNull(ads.get(1).adId);
                }},
            {"ExportationByCode", new ExportationByCodeQuery(new k_2<>("tab", true)), "{'code':'tab'}",
                "{'exportationByCode':[{'__typename':'Exportation','id':42,'title':'Bills','imageShowType':true,"
                    + "'action':{'__typename':'Action','launch':'web','launchParams':{'__typename':'LaunchParams',"
                    + "'htmlUrl':'http://h/x','mustLogin':true,'coinFirst':10,'registerMessage':['m1','m2']}},"
                    + "'badge':{'__typename':'Badge','text':'new','timestamp':1700000000000}}]}",
                (Check) d -> {
                    ExportationByCodeQuery.Exportation item = ((ExportationByCodeQuery.Data) d).exportationByCode.get(0);
                    assertEquals(42L, item.id);
                    assertEquals("Bills", item.title);
                    assertEquals(Boolean.TRUE, item.imageShowType);
                    assertEquals("web", item.action.launch);
                    ExportationByCodeQuery.LaunchParams params = item.action.launchParams;
                    assertEquals("http://h/x", params.htmlUrl);
                    assertEquals(Boolean.TRUE, params.mustLogin);
                    assertEquals(Integer.valueOf(10), params.coinFirst);
                    assertEquals(Arrays.asList("m1", "m2"), params.registerMessage);
                    assertEquals("new", item.badge.text);
                    assertEquals(1700000000000L, item.badge.timestamp);
                }},
            {"messageDividends", new MessageDividendsQuery(), "{}",
                "{'messageDividends':[{'__typename':'MessageDividend','invitedName':'Li','progress':12.5,'surpass':3,"
                    + "'type':'INVITE_SUCCESS','action':'act'},{'__typename':'MessageDividend','type':'LATER'}]}",
                (Check) d -> {
                    List<MessageDividendsQuery.MessageDividend> items = ((MessageDividendsQuery.MessageDividendsData) d).messageDividends;
                    assertEquals("Li", items.get(0).invitedName);
                    assertEquals(Double.valueOf(12.5), items.get(0).progress);
                    assertEquals(Integer.valueOf(3), items.get(0).surpass);
                    assertEquals(DividendsType.INVITE_SUCCESS, items.get(0).type);
                    assertEquals("act", items.get(0).action);
                    assertEquals(DividendsType.$UNKNOWN, items.get(1).type);
                }},
            {"userInfoSave", UserInfoSaveMutation.builder().setNick("Tom").setAvatarUrl((String) null).build(),
                "{'nick':'Tom'}", "{'userInfoSave':'saved'}",
                (Check) d -> assertEquals("saved", ((UserInfoSaveMutation.UserInfoSaveData) d).userInfoSave)},
            {"wechatConfig", new WechatConfigQuery(k_2.a("40001")), "{'productId':'40001'}",
                "{'wechatConfig':{'__typename':'WechatConfig','appId':'wx1','appSecret':'s1'}}",
                (Check) d -> {
                    WechatConfigQuery.WechatConfig config = ((WechatConfigQuery.Data) d).wechatConfig;
                    assertEquals("wx1", config.appId);
                    assertEquals("s1", config.appSecret);
                }},
            {"BindingWeChat", new BindingWeChatMutation(new k_2<>(LoginInput.builder().userId("1001").productId("40001").build(), true)),
                "{'input':{'userId':'1001','productId':'40001'}}", "{'bindingWeChat':true}",
                (Check) d -> assertEquals(Boolean.TRUE, ((BindingWeChatMutation.Data) d).bindingWeChat)},
        });
    }

    @Parameterized.Parameter(0)
    public String name;
    @Parameterized.Parameter(1)
    public p_2<?, ?, ?> operation;
    @Parameterized.Parameter(2)
    public String variables;
    @Parameterized.Parameter(3)
    public String answer;
    @Parameterized.Parameter(4)
    public Check check;

    @Test
    public void composesItsBodyWithItsVariables() throws Exception {
        JSONObject body = new JSONObject(operation.b().utf8());
        assertEquals(name, body.getString("operationName"));
        assertEquals(new JSONObject(variables).toString(), body.getJSONObject("variables").toString());
        String query = body.getString("query");
        assertTrue(query, query.matches("(query|mutation) " + name + "\\b.*"));
        // the operation id is the hash of the document it sends
        assertEquals(operation.d(), ByteString.encodeUtf8(query).sha256().hex());
    }

    @Test
    public void readsTheServerAnswerIntoItsData() throws Exception {
        check.on(operation.a(ByteString.encodeUtf8(new JSONObject("{'data':" + answer + "}").toString())).a());
    }
}
