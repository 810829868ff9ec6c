// Stand-in for a device and its Appium server: a WebDriver server (JSON wire and W3C forms) that serves one given screen and logs every action.
package com.eldatix.ez.testapp.snooper.device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.Element;

/**
 * Settings, as "name=value" arguments or "device.name" system properties:
 * port (4723; 0 takes a free one), host (127.0.0.1), screen ("android", "ios" or a page-source XML
 * file), screenshot (a PNG; by default the PNG beside that file with its name, else a blank one),
 * platformVersion, deviceName, log (a file to append the log to), w3c ("true" answers new sessions
 * the W3C way; by default the JSON-wire way, which Selenium 3 needs for touch commands).
 * The session URL is http://host:port/wd/hub, and any other prefix before "/session" works too.
 */
public final class DeviceServer {

	private static final String W3C_ELEMENT = "element-6066-11e4-a23c-4437e5b8c2e1";

	private final Map<String, String> settings;
	private final Screen screen;
	private final HttpServer http;
	private final PrintWriter logFile;
	private String sessionId;
	private Map<String, Object> sessionCapabilities;

	private DeviceServer(Map<String, String> settings) throws Exception {
		this.settings = settings;
		this.screen = loadScreen(setting("screen", "android"), settings.get("screenshot"));
		this.logFile = settings.containsKey("log") ? new PrintWriter(new FileWriter(settings.get("log"), true), true) : null;
		this.http = HttpServer.create(new InetSocketAddress(setting("host", "127.0.0.1"), Integer.parseInt(setting("port", "4723"))), 0);
		http.createContext("/", this::handle);
		http.start();
		log("device stand-in (" + screen.platformName() + " screen " + setting("screen", "android") + ") listening on http://"
				+ setting("host", "127.0.0.1") + ":" + getPort() + "/wd/hub");
	}

	public static void main(String[] args) throws Exception {
		start(args);
	}

	/** Starts a server from "name=value" settings (a leading "--" is allowed); system properties fill the rest. */
	public static DeviceServer start(String... args) throws Exception {
		final Map<String, String> settings = new LinkedHashMap<>();
		for (String name : System.getProperties().stringPropertyNames()) {
			if (name.startsWith("device.")) {
				settings.put(name.substring("device.".length()), System.getProperty(name));
			}
		}
		for (String arg : args) {
			final int eq = arg.indexOf('=');
			if (eq < 0) {
				throw new IllegalArgumentException("Settings are name=value, not " + arg);
			}
			settings.put(arg.substring(arg.startsWith("--") ? 2 : 0, eq), arg.substring(eq + 1));
		}
		return new DeviceServer(settings);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		if (logFile != null) {
			logFile.close();
		}
	}

	private String setting(String name, String defaultValue) {
		return settings.getOrDefault(name, defaultValue);
	}

	private static Screen loadScreen(String screen, String screenshot) throws Exception {
		if (screen.equals("android") || screen.equals("ios")) {
			return new Screen(resource(screen + ".xml"), screenshot != null ? Files.readAllBytes(Path.of(screenshot)) : resource(screen + ".png"));
		}
		final Path source = Path.of(screen);
		final Path besideSource = source.resolveSibling(source.getFileName().toString().replaceFirst("\\.xml$", "") + ".png");
		final Screen loaded = new Screen(Files.readAllBytes(source), screenshot != null ? Files.readAllBytes(Path.of(screenshot))
				: Files.exists(besideSource) ? Files.readAllBytes(besideSource) : null);
		return loaded.screenshot() != null ? loaded : new Screen(Files.readAllBytes(source), resource(loaded.android ? "android.png" : "ios.png"));
	}

	private static byte[] resource(String name) throws IOException {
		try (InputStream in = DeviceServer.class.getResourceAsStream("/screens/" + name)) {
			return in.readAllBytes();
		}
	}

	private synchronized void log(String line) {
		final String stamped = LocalTime.now().withNano(0) + " [device] " + line;
		System.out.println(stamped);
		if (logFile != null) {
			logFile.println(stamped);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		final String method = exchange.getRequestMethod();
		String path = exchange.getRequestURI().getPath();
		final int session = path.indexOf("/session");
		path = session >= 0 ? path.substring(session) : path.substring(Math.max(0, path.lastIndexOf('/')));
		final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		int status = 200;
		Map<String, Object> response;
		try {
			response = answer(method, path.split("/"), (Map<?, ?>) Json.parse(body));
		} catch (NoSuchElement e) {
			status = 404;
			response = error(7, "no such element", e.getMessage());
		} catch (UnknownCommand e) {
			status = 404;
			response = error(9, "unknown command", e.getMessage());
		} catch (Exception e) {
			status = 500;
			response = error(13, "unknown error", String.valueOf(e.getMessage()));
		}
		if (status != 200) {
			log(method + " " + path + " failed: " + ((Map<?, ?>) response.get("value")).get("message"));
		}
		final byte[] bytes = Json.write(response).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private Map<String, Object> error(int jsonWireStatus, String w3cError, String message) {
		final Map<String, Object> value = new LinkedHashMap<>();
		value.put("error", w3cError);
		value.put("message", message);
		final Map<String, Object> response = ok(value);
		response.put("status", jsonWireStatus);
		return response;
	}

	private Map<String, Object> ok(Object value) {
		final Map<String, Object> response = new LinkedHashMap<>();
		response.put("sessionId", sessionId);
		response.put("status", 0);
		response.put("value", value);
		return response;
	}

	/** parts: "", "session", id, command... */
	private Map<String, Object> answer(String method, String[] parts, Map<?, ?> body) throws Exception {
		if (parts.length == 2 && parts[1].equals("status")) {
			return ok(Map.of("ready", true, "message", "device stand-in"));
		}
		if (parts.length == 2 && parts[1].equals("session") && method.equals("POST")) {
			return newSession(body);
		}
		if (parts.length < 3 || !parts[1].equals("session")) {
			throw new UnknownCommand(method + " " + String.join("/", parts));
		}
		if (!parts[2].equals(sessionId)) {
			throw new IllegalStateException("No session " + parts[2]);
		}
		final String command = parts.length == 3 ? "" : parts[3];
		if (command.equals("element") && parts.length > 5) {
			return elementCommand(method, parts, body, screen.element(parts[4]));
		}
		switch (method + " " + command + (parts.length > 4 ? "/" + parts[4] : "")) {
		case "DELETE ":
			log("session " + sessionId + " ended");
			sessionId = null;
			return ok(null);
		case "GET ":
			return ok(sessionCapabilities);
		case "GET source":
			log("page source");
			return ok(screen.pageSource());
		case "GET screenshot":
			log("screenshot");
			return ok(Base64.getEncoder().encodeToString(screen.screenshot()));
		case "POST element":
		case "POST elements":
			return find(null, command.equals("element"), body);
		case "GET window/current":
		case "GET window/rect":
			final int[] size = screen.windowSize();
			return ok(Map.of("width", size[0], "height", size[1], "x", 0, "y", 0));
		case "GET orientation":
			return ok(screen.orientation());
		case "POST orientation":
			screen.rotate(String.valueOf(body.get("orientation")));
			log("rotate to " + screen.orientation());
			return ok(null);
		case "POST back":
			log("back");
			return ok(null);
		case "POST url":
			log("open " + body.get("url"));
			return ok(null);
		case "POST execute":
		case "POST execute/sync":
			return execute(String.valueOf(body.get("script")), (List<?>) body.get("args"));
		case "POST touch/click":
		case "POST touch/doubleclick":
		case "POST touch/longclick":
		case "POST touch/scroll":
		case "POST touch/flick":
		case "POST touch/down":
		case "POST touch/move":
		case "POST touch/up":
			final Object element = body.get("element");
			log("touch " + parts[4] + (element != null ? " on " + screen.describe(existing(String.valueOf(element))) : "") + " " + withoutElement(body));
			return ok(null);
		case "POST actions":
			log("actions " + Json.write(body.get("actions")));
			return ok(null);
		case "POST timeouts":
		case "POST timeouts/implicit_wait":
		case "DELETE actions":
			return ok(null);
		default:
			throw new UnknownCommand(method + " " + String.join("/", parts));
		}
	}

	private Map<String, Object> newSession(Map<?, ?> body) {
		final Map<String, Object> capabilities = new LinkedHashMap<>();
		putAll(capabilities, body.get("desiredCapabilities"));
		if (body.get("capabilities") instanceof Map) {
			final Map<?, ?> w3c = (Map<?, ?>) body.get("capabilities");
			putAll(capabilities, w3c.get("alwaysMatch"));
			if (w3c.get("firstMatch") instanceof List && !((List<?>) w3c.get("firstMatch")).isEmpty()) {
				putAll(capabilities, ((List<?>) w3c.get("firstMatch")).get(0));
			}
		}
		capabilities.remove("platform");
		capabilities.put("platformName", screen.platformName());
		capabilities.put("platformVersion", setting("platformVersion", screen.android ? "6.0" : "9.3"));
		capabilities.put("deviceName", setting("deviceName", screen.android ? "Android Emulator" : "iPhone 6"));
		capabilities.put("rotatable", true);
		sessionId = UUID.randomUUID().toString();
		sessionCapabilities = capabilities;
		log("new session " + sessionId + " with " + Json.write(capabilities));
		if (Boolean.parseBoolean(setting("w3c", "false"))) {
			final Map<String, Object> value = new LinkedHashMap<>();
			value.put("sessionId", sessionId);
			value.put("capabilities", capabilities);
			return Map.of("value", value);
		}
		return ok(capabilities);
	}

	private static void putAll(Map<String, Object> into, Object from) {
		if (from instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) from).entrySet()) {
				into.put(String.valueOf(entry.getKey()).replaceFirst("^appium:", ""), entry.getValue());
			}
		}
	}

	private Map<String, Object> find(Element context, boolean single, Map<?, ?> body) throws Exception {
		final String using = String.valueOf(body.get("using"));
		final String value = String.valueOf(body.get("value"));
		final List<Element> found = screen.find(context, using, value);
		log("find " + (single ? "element" : "elements") + " by " + using + " \"" + value + "\": " + found.size() + " found");
		if (single && found.isEmpty()) {
			throw new NoSuchElement("No element found by " + using + " \"" + value + "\"");
		}
		final List<Object> references = new ArrayList<>();
		for (Element element : found) {
			references.add(reference(element));
		}
		return ok(single ? references.get(0) : references);
	}

	private Map<String, Object> reference(Element element) {
		final String id = screen.idOf(element);
		final Map<String, Object> reference = new LinkedHashMap<>();
		reference.put("ELEMENT", id);
		reference.put(W3C_ELEMENT, id);
		return reference;
	}

	private Element existing(String id) throws NoSuchElement {
		final Element element = screen.element(id);
		if (element == null) {
			throw new NoSuchElement("No element " + id);
		}
		return element;
	}

	private Map<String, Object> elementCommand(String method, String[] parts, Map<?, ?> body, Element element) throws Exception {
		if (element == null) {
			throw new NoSuchElement("No element " + parts[4]);
		}
		final String command = parts[5];
		switch (method + " " + command) {
		case "POST element":
		case "POST elements":
			return find(element, command.equals("element"), body);
		case "POST click":
			screen.click(element);
			log("click " + screen.describe(element));
			return ok(null);
		case "POST clear":
			screen.clear(element);
			log("clear " + screen.describe(element));
			return ok(null);
		case "POST value":
			final String keys = keys(body);
			log("type \"" + keys + "\" into " + screen.describe(element) + ": " + screen.type(element, keys));
			return ok(null);
		case "GET text":
			return ok(screen.text(element));
		case "GET name":
			return ok(screen.tagName(element));
		case "GET attribute":
		case "GET property":
			return ok(screen.attribute(element, parts[6]));
		case "GET displayed":
			return ok(screen.displayed(element));
		case "GET enabled":
			return ok(screen.enabled(element));
		case "GET selected":
			return ok("true".equals(element.getAttribute("selected")));
		case "GET size":
		case "GET location":
		case "GET location_in_view":
		case "GET rect":
			final int[] rect = screen.rect(element);
			return ok(Map.of("x", rect[0], "y", rect[1], "width", rect[2], "height", rect[3]));
		default:
			throw new UnknownCommand(method + " " + String.join("/", parts));
		}
	}

	private static String keys(Map<?, ?> body) {
		if (body.get("text") != null) {
			return String.valueOf(body.get("text"));
		}
		final StringBuilder keys = new StringBuilder();
		if (body.get("value") instanceof List) {
			for (Object key : (List<?>) body.get("value")) {
				keys.append(key);
			}
		}
		return keys.toString();
	}

	/**
	 * Besides the scripts the screen knows, "mobile: pressKey" presses a device key, and the
	 * Selenium atoms of a W3C session (an element and maybe an attribute name as arguments) are
	 * answered as "displayed" and "attribute".
	 */
	private Map<String, Object> execute(String script, List<?> args) throws Exception {
		final List<?> arguments = args == null ? List.of() : args;
		if (script.startsWith("mobile: pressKey")) {
			log("press device key " + Json.write(arguments));
			return ok(null);
		}
		if (script.contains("outerHTML")) {
			log("page source");
			return ok(screen.pageSource());
		}
		final String elementId = arguments.isEmpty() ? null : referencedId(arguments.get(0));
		if (elementId != null) {
			final Element element = existing(elementId);
			return ok(arguments.size() > 1 ? screen.attribute(element, String.valueOf(arguments.get(1))) : screen.displayed(element));
		}
		final Object result = screen.script(script);
		final String shown = script.trim().length() > 80 ? script.trim().substring(0, 77) + "..." : script.trim();
		log("script " + shown + " " + Json.write(arguments) + " -> " + Json.write(result));
		return ok(result);
	}

	/** Selenium 3 sends W3C element references under more than one key. */
	private static String referencedId(Object argument) {
		if (argument instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) argument).entrySet()) {
				if (entry.getKey().equals("ELEMENT") || String.valueOf(entry.getKey()).startsWith("element-6066-")) {
					return String.valueOf(entry.getValue());
				}
			}
		}
		return null;
	}

	private static String withoutElement(Map<?, ?> body) {
		final Map<Object, Object> rest = new LinkedHashMap<>(body);
		rest.remove("element");
		return Json.write(rest);
	}

	private static final class NoSuchElement extends Exception {
		private static final long serialVersionUID = 1L;

		NoSuchElement(String message) {
			super(message);
		}
	}

	private static final class UnknownCommand extends Exception {
		private static final long serialVersionUID = 1L;

		UnknownCommand(String message) {
			super("Unknown command " + message);
		}
	}
}
