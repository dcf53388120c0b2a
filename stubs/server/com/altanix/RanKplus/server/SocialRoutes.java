// Backend replacement: notifications and announcements, feeds, support tickets and their chat.
package com.altanix.RanKplus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.altanix.RanKplus.server.CatalogRoutes.now;
import static com.altanix.RanKplus.server.CatalogRoutes.str;
import static com.altanix.RanKplus.server.CatalogRoutes.uid;
import static com.altanix.RanKplus.server.CatalogRoutes.where;

class SocialRoutes {

    static void register(BackendServer s) {
        s.route("POST", "notifications", true, r -> {
            String type = r.p("type"), id = r.p("id");
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (type != null && id != null && !(str(n, "redirect_type").equals("announcement")
                        && str(n, "redirect_category").equals(type)
                        && str(n, type.equals("test_package") ? "test_package_id" : "redirect_id").equals(id))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("title", str(n, "title"));
                o.addProperty("message", str(n, "message"));
                o.addProperty("createdAt", str(n, "created_at"));
                o.addProperty("attachment", str(n, "attachment"));
                o.addProperty("redirectCategory", str(n, "redirect_category"));
                o.addProperty("redirect_type", str(n, "redirect_type"));
                o.addProperty("redirectId", str(n, "redirect_id"));
                o.addProperty("subject_id", n.get("subject_id").getAsInt());
                o.addProperty("test_package_id", str(n, "test_package_id"));
                all.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("notifications", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("GET", "feeds/{limit}/{page}", true, r -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : s.list("feeds")) all.add(feed(e.getAsJsonObject()));
            JsonObject data = new JsonObject();
            data.add("blogList", s.page(all, r.i("limit"), r.i("page")));
            return s.ok(r, data);
        });

        s.route("GET", "feed/liked/{id}", true, r -> {
            JsonObject f = s.find("feeds", "id", r.p("id"));
            if (f == null) return s.fail("Post not found");
            for (JsonElement e : where(s, "feed_likes", "feed_id", str(f, "id"))) {
                if (str(e.getAsJsonObject(), "user_id").equals(uid(r))) return s.fail("You have already liked this post");
            }
            JsonObject like = new JsonObject();
            like.addProperty("feed_id", f.get("id").getAsInt());
            like.addProperty("user_id", r.user.get("id").getAsInt());
            s.list("feed_likes").add(like);
            f.addProperty("likes", f.get("likes").getAsInt() + 1);
            return s.ok(r, feedData(f));
        });

        s.route("GET", "feed/shared/{id}", true, r -> {
            JsonObject f = s.find("feeds", "id", r.p("id"));
            if (f == null) return s.fail("Post not found");
            f.addProperty("shares", f.get("shares").getAsInt() + 1);
            return s.ok(r, feedData(f));
        });

        s.route("POST", "submitQuery", true, r -> {
            String topic = r.p("ticket") == null ? "" : r.p("ticket").trim();
            String text = r.p("message") == null ? "" : r.p("message").trim();
            if (topic.isEmpty() || text.isEmpty()) return s.fail("Please write the topic and the message");
            JsonObject ticket = new JsonObject();
            int id = s.nextId("tickets");
            ticket.addProperty("id", id);
            ticket.addProperty("ticketId", "TKT" + (1000 + id));
            ticket.addProperty("user_id", r.user.get("id").getAsInt());
            ticket.addProperty("topic", topic);
            ticket.addProperty("created_at", now());
            s.list("tickets").add(ticket);
            chat(s, ticket, uid(r), support(s, "support_id"), topic + ": " + text);
            chat(s, ticket, support(s, "support_id"), uid(r), "Hello " + str(r.user, "name") + ", we have received your query about \""
                    + topic + "\" as ticket " + str(ticket, "ticketId") + ". Write to us here and we will answer in this chat.");
            ticket.addProperty("is_active", 1);
            JsonObject data = new JsonObject();
            data.addProperty("message", "Your query has been raised as ticket " + str(ticket, "ticketId"));
            return s.ok(r, data);
        });

        s.route("GET", "myQueries", true, r -> {
            JsonArray mine = new JsonArray();
            JsonArray tickets = s.list("tickets");
            for (int i = tickets.size() - 1; i >= 0; i--) {
                JsonObject t = tickets.get(i).getAsJsonObject();
                if (!str(t, "user_id").equals(uid(r))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", str(t, "id"));
                o.addProperty("ticketId", str(t, "ticketId"));
                o.addProperty("is_active", t.get("is_active").getAsInt());
                mine.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list_tickets", mine);
            return s.ok(r, data);
        });

        s.route("GET", "myChat/{id}", true, r -> {
            JsonObject ticket = s.find("tickets", "id", r.p("id"));
            if (ticket == null || !str(ticket, "user_id").equals(uid(r))) return s.fail("Ticket not found");
            JsonArray chats = new JsonArray();
            for (JsonElement e : where(s, "chats", "ticket_id", str(ticket, "id"))) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("message", str(c, "message"));
                o.addProperty("sender", str(c, "sender_id").equals(support(s, "support_id")) ? support(s, "support_name")
                        : str(s.find("users", "id", str(c, "sender_id")), "name"));
                o.addProperty("senderId", str(c, "sender_id"));
                o.addProperty("receiverId", str(c, "receiver_id"));
                o.addProperty("time", str(c, "time"));
                chats.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("list_chats", chats);
            return s.ok(r, data);
        });

        s.route("POST", "replyQuery", true, r -> {
            JsonObject ticket = s.find("tickets", "id", r.p("ticket_id"));
            if (ticket == null || !str(ticket, "user_id").equals(uid(r))) return s.fail("Ticket not found");
            String text = r.p("message") == null ? "" : r.p("message").trim();
            if (text.isEmpty()) return s.fail("Please write a message");
            chat(s, ticket, uid(r), support(s, "support_id"), text);
            chat(s, ticket, support(s, "support_id"), uid(r), "Thank you, " + str(r.user, "name") + ". We have noted your message on ticket "
                    + str(ticket, "ticketId") + " and will follow up here.");
            return CatalogRoutes.message(s.ok(r, new JsonObject()), "Message sent");
        });
    }

    private static JsonObject feed(JsonObject f) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "blogimg_url", "blogvideo_url", "description", "created_at", "likes", "shares"}) {
            o.addProperty(k, str(f, k));
        }
        return o;
    }

    private static JsonObject feedData(JsonObject f) {
        JsonArray list = new JsonArray();
        list.add(feed(f));
        JsonObject data = new JsonObject();
        data.add("blogList", list);
        return data;
    }

    private static String support(BackendServer s, String key) {
        return str(s.db.getAsJsonObject("settings"), key);
    }

    private static void chat(BackendServer s, JsonObject ticket, String from, String to, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId("chats"));
        c.addProperty("ticket_id", ticket.get("id").getAsInt());
        c.addProperty("sender_id", from);
        c.addProperty("receiver_id", to);
        c.addProperty("message", text);
        c.addProperty("time", now());
        s.list("chats").add(c);
    }
}
