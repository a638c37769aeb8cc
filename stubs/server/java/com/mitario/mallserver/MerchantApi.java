package com.mitario.mallserver;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the mall server's merchant paths: the certification state per user (0 info, 1 bank,
 * 2 shop and fee, 3 certified), the company lookup, the steps' stores, shop levels, the bank list
 * (searched by name or pinyin initials) and the image upload that stands in for the cloud storage.
 */
public class MerchantApi {
    /** Certification state per user id; 3 only comes with a paid fee. */
    public static final Map<String, Integer> STATES = new HashMap<>();
    /** What each user entered in the steps: "info", "bank", "shop". */
    public static final Map<String, JSONObject> MERCHANTS = new HashMap<>();
    /** Uploaded files by key, and the upload token issued for each key. */

    static void register(MallServer s) {
        s.onReset(() -> {
            STATES.clear();
            MERCHANTS.clear();
        });
        s.route("jx/app/creatshop/getStata", r -> {
            String id = r.get("userId");
            if (id == null || !s.users.containsKey(id)) {
                return MallServer.fail("用户不存在");
            }
            return state(true, String.valueOf(STATES.getOrDefault(id, 0)));
        });
        s.route("jx/app/creatshop/enterpriseQuery", r -> {
            String name = r.get("companyName", "").trim();
            JSONArray all = s.seed.getJSONArray("companies");
            for (int i = 0; i < all.length() && !name.isEmpty(); i++) {
                if (all.getJSONObject(i).getString("Name").equals(name)) {
                    return state(true, new JSONObject().put("Result", all.getJSONObject(i)));
                }
            }
            return state(false, null).put("msg", "未查询到该企业");
        });
        s.route("jx/app/creatshop/perfectinformation", r -> {
            String id = r.get("userId");
            if (id == null || !s.users.containsKey(id) || !r.get("userTel", "").matches("1\\d{10}")) {
                return state(false, null).put("msg", "请填写正确的手机号码");
            }
            JSONObject info = new JSONObject();
            for (String k : new String[]{"userName", "companyName", "usCreditCode", "businessLicense", "address",
                    "detailAddress", "realName", "userTel", "userEmail", "idNumber"}) {
                info.put(k, r.get(k, ""));
            }
            merchant(id).put("info", info);
            STATES.put(id, Math.max(1, STATES.getOrDefault(id, 0)));
            return state(true, "保存成功");
        });
        s.route("jx/app/creatshop/pubAccVerification", r -> {
            String id = r.get("userId");
            if (id == null || STATES.getOrDefault(id, 0) < 1) {
                return state(false, null).put("msg", "请先完善商户信息");
            }
            String bank = r.get("bankname", "");
            if (!contains(s.seed.getJSONArray("banks"), bank)) {
                return state(false, null).put("msg", "不支持该开户行");
            }
            if (!r.get("cardnumber", "").matches("\\d{8,30}")) {
                return state(false, null).put("msg", "对公账户账号不正确");
            }
            merchant(id).put("bank", new JSONObject().put("bankname", bank).put("cardnumber", r.get("cardnumber")));
            STATES.put(id, Math.max(2, STATES.get(id)));
            return state(true, "认证成功");
        });
        s.route("jx/app/creatshop/shopLever", r -> state(true, s.seed.getJSONArray("shopLevers")));
        s.route("jx/app/creatshop/Businessmenfees", r -> {
            String id = r.get("userId");
            if (id == null || STATES.getOrDefault(id, 0) < 2) {
                return state(false, null).put("msg", "请先完成对公账户认证");
            }
            JSONArray levers = s.seed.getJSONArray("shopLevers");
            String price = null;
            for (int i = 0; i < levers.length(); i++) {
                if (levers.getJSONObject(i).getString("grade").equals(r.get("businessmodel"))) {
                    price = String.valueOf(levers.getJSONObject(i).get("gradePrice"));
                }
            }
            if (price == null || r.get("storeName", "").isEmpty()) {
                return state(false, null).put("msg", "店铺信息不完整");
            }
            String orderNo = s.newId();
            merchant(id).put("shop", new JSONObject().put("storeName", r.get("storeName"))
                    .put("businessmodel", r.get("businessmodel")).put("storePlate", r.get("storePlate", ""))
                    .put("orderNo", orderNo).put("paid", false));
            // The fee is paid through Alipay; the state becomes 3 only when a payment is confirmed,
            // which the billing stand-in never does.
            return state(true, "out_trade_no=" + orderNo + "&subject=商户服务费&total_amount=" + price);
        });
        s.route("jx/app/creatshop/findopenBank", r -> {
            String name = r.get("name", "").toLowerCase();
            JSONArray all = s.seed.getJSONArray("banks");
            JSONArray out = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                String bank = all.getString(i);
                if (bank.contains(name) || initialsMatch(bank, name)) {
                    out.put(new JSONObject().put("name", bank));
                }
            }
            return state(true, out);
        });
    }

    /** The merchant paths answer {"success", "obj"}. */
    private static JSONObject state(boolean success, Object obj) throws JSONException {
        JSONObject o = new JSONObject().put("success", success);
        return obj == null ? o : o.put("obj", obj);
    }

    private static JSONObject merchant(String id) {
        return MERCHANTS.computeIfAbsent(id, k -> new JSONObject());
    }

    private static boolean contains(JSONArray a, String v) throws JSONException {
        for (int i = 0; i < a.length(); i++) {
            if (a.getString(i).equals(v)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the typed letters are the pinyin initials of a run of the text's characters, any reading
     * of each: 中国银行 takes "zgyh" (行 as hang) as well as "zgyx".
     */
    private static boolean initialsMatch(String text, String typed) {
        for (int start = 0; start + typed.length() <= text.length(); start++) {
            int i = 0;
            while (i < typed.length() && readings(text.charAt(start + i)).indexOf(typed.charAt(i)) >= 0) {
                i++;
            }
            if (i == typed.length()) {
                return true;
            }
        }
        return false;
    }

    /** The first letters of all the character's pinyin readings (the character itself when it has none). */
    private static String readings(char c) {
        String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
        StringBuilder sb = new StringBuilder(py == null || py.length == 0 ? String.valueOf(c) : "");
        for (int i = 0; py != null && i < py.length; i++) {
            sb.append(py[i].charAt(0));
        }
        return sb.toString();
    }
}
