/*
 * Stand-in for the school's server: a small HTTP server on 127.0.0.1 (JDK HttpServer + Gson) with
 * an in-memory store seeded from seed.json. Each endpoint does its real work on that store.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import okhttp3.MultipartReader;
import okio.Buffer;

public final class SchoolServer {
    public final JsonObject store;
    private final HttpServer http;

    private SchoolServer() throws IOException {
        store = JsonParser.parseReader(new InputStreamReader(
                SchoolServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port of this machine. */
    public static SchoolServer start() {
        try {
            return new SchoolServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonElement answer;
        int status = 200;
        try {
            synchronized (store) {
                answer = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), exchange, body);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = message(String.valueOf(e.getMessage()));
        }
        if (answer == null) {
            status = 404;
            answer = message("Not found");
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String request, HttpExchange exchange, byte[] body) throws IOException {
        Matcher m;
        if ((m = match("GET /api/quiz/(\\d+)/questions", request)) != null) {
            return store.getAsJsonObject("quizzes").get(m.group(1));
        }
        if (match("POST /api/kyc", request) != null) {
            return storeKyc(exchange, body);
        }
        if (match("POST /api/login", request) != null) {
            return login(json(body).getAsJsonObject());
        }
        if ((m = match("GET /api/(siblings|subjects|subjectMappings|homework)", request)) != null) {
            return store.get(m.group(1));
        }
        if ((m = match("GET /api/attendance/subject_wise/(\\d+)", request)) != null) {
            return filter("students", "subjectId", m.group(1));
        }
        if ((m = match("GET /api/absentees/([\\d-]+)", request)) != null) {
            return filter("absentees", "date", m.group(1));
        }
        if ((m = match("GET /api/attendanceSummary/(\\d+)/(\\d+)", request)) != null) {
            String classId = m.group(2);
            JsonArray rows = filter("attendanceSummary", "subjectId", m.group(1));
            rows.asList().removeIf(row -> !classId.equals("0") && !row.getAsJsonObject().get("classId").getAsString().equals(classId));
            return rows;
        }
        if (match("GET /api/leave/student", request) != null) {
            return store.get("studentLeave");
        }
        if (match("POST /api/leave/student/approve", request) != null) {
            return decideLeave(json(body).getAsJsonObject());
        }
        if ((m = match("GET /api/user/(\\d+)/classes", request)) != null) {
            JsonElement classes = store.getAsJsonObject("classes").get(m.group(1));
            return classes == null ? new JsonArray() : classes;
        }
        if (match("GET /api/leave/staff", request) != null) {
            return store.get("staffLeave");
        }
        if ((m = match("POST /api/user/(\\d+)/password", request)) != null) {
            return updatePassword(m.group(1), json(body).getAsJsonObject());
        }
        if (match("POST /api/feedback", request) != null) {
            store.getAsJsonArray("feedbacks").add(json(body));
            return message("Feedback received");
        }
        if (match("GET /api/intro", request) != null) {
            return store.get("intro");
        }
        if ((m = match("GET /api/(branchInfo|notices|schoolClasses|examComment|heightWeight)", request)) != null) {
            return store.get(m.group(1));
        }
        if ((m = match("GET /api/(homeworkStudents|fees)/(\\d+)", request)) != null) {
            return store.getAsJsonObject(m.group(1)).get(m.group(2));
        }
        if ((m = match("POST /api/(examComment|heightWeight)Saved", request)) != null) {
            JsonElement rows = store.get(m.group(1));
            rows = rows.isJsonArray() ? rows : rows.getAsJsonObject().get("dataColl");
            for (JsonElement sent : json(body).getAsJsonArray()) {
                for (JsonElement row : rows.getAsJsonArray()) {
                    if (row.getAsJsonObject().get("studentId").equals(sent.getAsJsonObject().get("studentId"))) {
                        sent.getAsJsonObject().entrySet().forEach(field -> row.getAsJsonObject().add(field.getKey(), field.getValue()));
                    }
                }
            }
            return message("Saved");
        }
        if ((m = match("POST /api/(homeworkChecked|assignmentChecked)", request)) != null) {
            store.add(m.group(1), json(body));
            return message("Saved");
        }
        if (match("POST /api/companyCode", request) != null) {
            JsonElement code = json(body).getAsJsonObject().get("companyCode");
            for (JsonElement company : store.getAsJsonArray("companies")) {
                if (company.getAsJsonObject().get("companyCode").equals(code)) {
                    return company;
                }
            }
            throw new IllegalArgumentException("Invalid company code");
        }
        if ((m = match("DELETE /api/users/(\\d+)", request)) != null) {
            int userId = Integer.parseInt(m.group(1));
            if (store.getAsJsonArray("users").asList().removeIf(user -> user.getAsJsonObject().get("userId").getAsInt() == userId)) {
                return message("Account deleted");
            }
            throw new IllegalArgumentException("User not found");
        }
        return null;
    }

    /** The stored user whose name and password, or whose login code, match; else a refusal. */
    private JsonElement login(JsonObject request) {
        for (JsonElement element : store.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            boolean byCode = request.has("barcode") && request.get("barcode").getAsString().equals(user.get("token").getAsString());
            boolean byPassword = request.has("userName") && request.has("password")
                    && request.get("userName").getAsString().equals(user.get("userName").getAsString())
                    && request.get("password").getAsString().equals(user.get("password").getAsString());
            if (byCode || byPassword) {
                JsonObject answer = user.deepCopy();
                answer.remove("password");
                answer.remove("token");
                return answer;
            }
        }
        throw new IllegalArgumentException("Invalid username or password");
    }

    private JsonElement storeKyc(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject kyc = new JsonObject();
        JsonObject files = new JsonObject();
        try (MultipartReader reader = new MultipartReader(new Buffer().write(body), type.substring(type.indexOf("boundary=") + 9))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
                String content = part.body().readUtf8();
                if (name.equals("jsonData")) {
                    kyc.add("details", JsonParser.parseString(content));
                } else {
                    files.addProperty(name, content);
                }
            }
        }
        kyc.add("files", files);
        store.add("kyc", kyc);
        return message("KYC updated");
    }

    /** Stores the decision (status, approval remarks, approver) sent on a student leave request. */
    private JsonElement decideLeave(JsonObject decision) {
        for (JsonElement element : store.getAsJsonObject("studentLeave").getAsJsonArray("leaveColl")) {
            JsonObject leave = element.getAsJsonObject();
            if (leave.get("tranId").getAsInt() == decision.get("tranId").getAsInt()) {
                leave.add("approvedTypeId", decision.get("approvedTypeId"));
                leave.add("approvedRemarks", decision.get("approvedRemarks"));
                leave.add("approvedBy", decision.get("approvedBy"));
                return message("Leave updated");
            }
        }
        throw new IllegalArgumentException("No such leave request");
    }

    private static JsonElement json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static Matcher match(String pattern, String request) {
        Matcher m = Pattern.compile(pattern).matcher(request);
        return m.matches() ? m : null;
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    /** The entries of a stored list whose field has the value. */
    private JsonArray filter(String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : store.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    /** Sets the user's new password if the old one matches. */
    private JsonElement updatePassword(String userId, JsonObject request) {
        JsonObject user = filter("users", "userId", userId).get(0).getAsJsonObject();
        if (!user.get("password").equals(request.get("oldPassword"))) {
            throw new IllegalArgumentException("Old password is incorrect");
        }
        user.add("password", request.get("newPassword"));
        return message("Password updated");
    }
}
