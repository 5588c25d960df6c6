package app.weather3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config2.SdkConfig;
import app.measure.MeasurementRecord;
import config.Settings;
import group.GroupSet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import model.Warning;
import minutely.Minutely;
import model.AppState;
import model.CityInfo;
import model.value.NamedAmount;
import pressure.Pressure;
import records.StringRecord;
import summary.Summary;

/**
 * The weather service's client. Each request is GET {@code baseUrl + endpoint + "?city=" + code}; the service
 * answers a JSON object, and 404 where it has nothing for that city, which reads as no data. A list sits
 * under the endpoint's name. The endpoints, and the JSON key that fills each field of the records:
 * <ul>
 * <li>{@code now}: current conditions, {@link Settings} in constructor order: temp (getName), tempMax (getKey),
 * unit (getType), text (getSalt), wind (getPath), windScale (getPrefix), feelsLike (getScheme), humidity (getHost),
 * pressure, vis (getFragment), precip (getRegion), cloud (getToken), tempMin (getSecret).</li>
 * <li>{@code hourly}: hourly rows, {@link app.settings3.Settings} first to thirteenth: time, temp, icon, text, pop,
 * precip, windDir, humidity, windScale, windSpeed, vis, cloud, pressure.</li>
 * <li>{@code daily}: daily rows, today first, {@link SdkConfig} in constructor order: date (getHost), tempMax
 * (getScheme), tempMin (getPort), humidity (getEndpoint), textDay (getApiKey), textNight (getSecret), windDirDay,
 * uvIndex (getUserAgent), sunrise (getLocale), sunset (getVersion), windDirNight, windScaleDay (getSessionId),
 * moonrise (getDeviceId), moonset (getBundleId), moonPhase, precip, pressure.</li>
 * <li>{@code warnings}: {@link StringRecord} first to eighth: title, level, sender, text, time, type, status, id.</li>
 * <li>{@code measurements}: {@link MeasurementRecord}: time, value, type, unit; sorted by time.</li>
 * <li>{@code pressure}: a {@link GroupSet}: current, and amounts of {time, value}.</li>
 * <li>{@code air}: {@link Summary}: aqi.</li>
 * <li>{@code minutely} {time, precip}, sorted by time; {@code precipitation} {time, value}; {@code alerts} {title, text}.</li>
 * <li>{@code snapshot}: now, hourly and daily in one object, asked for when the others come back incomplete.</li>
 * <li>cities (search, parseCurrent): id, name, key, code, description, extra.</li>
 * </ul>
 */
public final class WeatherClient {
    public static final WeatherClient INSTANCE = new WeatherClient();

    private static final int TIMEOUT_MS = 10000;

    private volatile String baseUrl = "http://127.0.0.1:8080/";

    private WeatherClient() {
    }

    /** Where the weather service answers; runs and tests point it at the stand-in on this machine. */
    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public final Object fetchSummary(CityInfo city, Continuation<? super AppState> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CombinedResultBuilder(city, null), completion);
    }

    public final Object fetchDetails(CityInfo city, Continuation<? super List<MeasurementRecord>> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchListContinuation(city, null), completion);
    }

    public final Object fetchItems(CityInfo city, Continuation<? super List<app.settings3.Settings>> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new MergeResultsContinuation(city, null), completion);
    }

    public final Object fetchHeader(CityInfo city, Continuation<? super Settings> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFirstContinuation(city, null), completion);
    }

    public final Object search(String query, Continuation<? super List<CityInfo>> completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SearchContinuation(query, null), completion);
    }

    /**
     * GETs {@code baseUrl + path}, with the city code as a parameter when one is given. A 404 gives null when
     * missing data is allowed; any other failure throws.
     */
    public final JSONObject requestJson(String path, String cityCode, boolean allowMissing) {
        try {
            String url = baseUrl + path + (cityCode == null ? "" : "?city=" + URLEncoder.encode(cityCode, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                int status = connection.getResponseCode();
                if (status == HttpURLConnection.HTTP_NOT_FOUND && allowMissing) {
                    return null;
                }
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + status + " from " + url);
                }
                return new JSONObject(readText(connection.getInputStream()));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Bit 2 of the mask leaves cityCode null, bit 4 leaves allowMissing false.
    static JSONObject requestJson$default(WeatherClient client, String path, String cityCode, boolean allowMissing, int mask, Object marker) {
        return client.requestJson(path, (mask & 2) != 0 ? null : cityCode, (mask & 4) == 0 && allowMissing);
    }

    private static String readText(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    static CityInfo parseCurrent(WeatherClient client, JSONObject json, boolean flag) {
        return new CityInfo(json.optString("id"), json.optString("name"), json.optString("key"), json.optString("code"),
                json.optString("description"), json.has("extra") ? json.optString("extra") : null, flag);
    }

    static Settings buildLocation(WeatherClient client, CityInfo city) {
        JSONObject json = client.requestJson("now", city.getCode(), true);
        return json == null ? null : current(json);
    }

    static List<app.settings3.Settings> parseDaily(WeatherClient client, String code) {
        return rows(client, "hourly", code, WeatherClient::hourlyRow);
    }

    static List<SdkConfig> parseHourly(WeatherClient client, String code) {
        return rows(client, "daily", code, WeatherClient::dailyRow);
    }

    static List<StringRecord> parseAstro(WeatherClient client, CityInfo city) {
        return rows(client, "warnings", city.getCode(), item -> {
            String[] s = strings(item, "title", "level", "sender", "text", "time", "type", "status", "id");
            return new StringRecord(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7]);
        });
    }

    static List<MeasurementRecord> parseAirQuality(WeatherClient client, CityInfo city) {
        List<MeasurementRecord> records = rows(client, "measurements", city.getCode(),
                item -> new MeasurementRecord(item.optString("time"), item.optDouble("value"), item.optString("type"), item.optString("unit")));
        records.sort(new ItemOrderComparator<>());
        return records;
    }

    static GroupSet buildPressure(WeatherClient client, CityInfo city) {
        JSONObject json = client.requestJson("pressure", city.getCode(), true);
        if (json == null) {
            return null;
        }
        List<NamedAmount> amounts = json.has("amounts")
                ? rows(json, "amounts", item -> new NamedAmount(item.optString("time"), item.optDouble("value"))) : null;
        return new GroupSet(json.has("current") ? json.optDouble("current") : null, amounts);
    }

    static Summary buildSummary(WeatherClient client, CityInfo city) {
        JSONObject json = client.requestJson("air", city.getCode(), true);
        return json == null ? null : new Summary(json.has("aqi") ? json.optInt("aqi") : null);
    }

    static List<Minutely> parseMinutely(WeatherClient client, CityInfo city) {
        List<Minutely> steps = rows(client, "minutely", city.getCode(),
                item -> new Minutely(item.optString("time"), item.optString("precip")));
        steps.sort(new RankOrderComparator<>());
        return steps;
    }

    static List<Pressure> buildPrecipitation(WeatherClient client, CityInfo city) {
        return rows(client, "precipitation", city.getCode(),
                item -> new Pressure(item.optString("time"), item.optString("value")));
    }

    static List<Warning> parseAlerts(WeatherClient client, String code) {
        return rows(client, "alerts", code, item -> new Warning(item.optString("title"), item.optString("text")));
    }

    static Bundle buildSnapshot(WeatherClient client, CityInfo city) {
        JSONObject json = client.requestJson("snapshot", city.getCode(), true);
        if (json == null) {
            return null;
        }
        JSONObject now = json.optJSONObject("now");
        return new Bundle(now == null ? null : current(now), rows(json, "hourly", WeatherClient::hourlyRow), rows(json, "daily", WeatherClient::dailyRow));
    }

    /** The hourly rows the screens show: the service's rows, in its order. */
    static List<app.settings3.Settings> parseEntries(WeatherClient client, List<app.settings3.Settings> sections, Settings header, List<SdkConfig> tags) {
        return new ArrayList<>(sections);
    }

    private static Settings current(JSONObject json) {
        String[] s = strings(json, "temp", "tempMax", "unit", "text", "wind", "windScale", "feelsLike", "humidity",
                "pressure", "vis", "precip", "cloud", "tempMin");
        return new Settings(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12]);
    }

    private static app.settings3.Settings hourlyRow(JSONObject item) {
        String[] s = strings(item, "time", "temp", "icon", "text", "pop", "precip", "windDir", "humidity",
                "windScale", "windSpeed", "vis", "cloud", "pressure");
        return new app.settings3.Settings(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12]);
    }

    private static SdkConfig dailyRow(JSONObject item) {
        String[] s = strings(item, "date", "tempMax", "tempMin", "humidity", "textDay", "textNight", "windDirDay",
                "uvIndex", "sunrise", "sunset", "windDirNight", "windScaleDay", "moonrise", "moonset", "moonPhase",
                "precip", "pressure");
        return new SdkConfig(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12],
                s[13], s[14], s[15], s[16]);
    }

    private static String[] strings(JSONObject json, String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = json.optString(keys[i]);
        }
        return values;
    }

    // The records of an endpoint's list, which sits under the endpoint's name.
    private static <T> List<T> rows(WeatherClient client, String endpoint, String code, Function1<JSONObject, T> row) {
        return rows(client.requestJson(endpoint, code, true), endpoint, row);
    }

    // One record per object of the list under key; none when the response or the list is missing.
    private static <T> List<T> rows(JSONObject json, String key, Function1<JSONObject, T> row) {
        List<T> rows = new ArrayList<>();
        JSONArray array = json == null ? null : json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                rows.add(row.invoke(item));
            }
        }
        return rows;
    }

    /** What the parallel loads bring for one city. */
    public static final class ContentBundle {
        private final Settings header;
        private final List<app.settings3.Settings> sections;
        private final List<Minutely> links;
        private final List<Pressure> photos;
        private final List<SdkConfig> tags;
        private final List<Warning> reviews;
        private final Summary location;
        private final List<MeasurementRecord> forecasts;
        private final GroupSet summary;
        private final List<StringRecord> comments;

        public ContentBundle(Settings header, List<app.settings3.Settings> sections, List<Minutely> links, List<Pressure> photos,
                List<SdkConfig> tags, List<Warning> reviews, Summary location, List<MeasurementRecord> forecasts,
                GroupSet summary, List<StringRecord> comments) {
            this.header = header;
            this.sections = sections;
            this.links = links;
            this.photos = photos;
            this.tags = tags;
            this.reviews = reviews;
            this.location = location;
            this.forecasts = forecasts;
            this.summary = summary;
            this.comments = comments;
        }

        public final Settings getHeader() {
            return header;
        }

        public final List<app.settings3.Settings> getSections() {
            return sections;
        }

        public final List<Minutely> getLinks() {
            return links;
        }

        public final List<Pressure> getPhotos() {
            return photos;
        }

        public final List<SdkConfig> getTags() {
            return tags;
        }

        public final List<Warning> getReviews() {
            return reviews;
        }

        public final Summary getLocation() {
            return location;
        }

        public final List<MeasurementRecord> getForecasts() {
            return forecasts;
        }

        public final GroupSet getSummary() {
            return summary;
        }

        public final List<StringRecord> getComments() {
            return comments;
        }
    }

    /** The service's whole snapshot of a city: current conditions, hourly and daily rows. */
    public static final class Bundle {
        private final Settings location;
        private final List<app.settings3.Settings> daily;
        private final List<SdkConfig> current;

        public Bundle(Settings location, List<app.settings3.Settings> daily, List<SdkConfig> current) {
            this.location = location;
            this.daily = daily;
            this.current = current;
        }

        public final Settings getLocation() {
            return location;
        }

        public final List<app.settings3.Settings> getDaily() {
            return daily;
        }

        public final List<SdkConfig> getCurrent() {
            return current;
        }
    }
}
