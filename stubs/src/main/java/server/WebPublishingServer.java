// Stands in for the web-publishing server: a small HTTP/1.0 server over a local folder that speaks the
// protocol the netscape.net classes use and keeps each file's state while it runs.
package server;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class WebPublishingServer {
    /** The fields of an INDEX line, in the order HTTPIndexResponse's default template reads them. */
    static final String[] FIELDS = {"filename", "content-type", "size", "last-modification",
                                    "state-code", "lock-owner", "file-owner"};
    static final int VERSIONED = 1, CHECKED_OUT = 2, LOCKED = 16;

    private static final Set<String> READ_METHODS = Set.of("GET", "INDEX", "GETATTRIBUTENAMES", "GETATTRIBUTE");
    private static final DateTimeFormatter DATE =
        DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);
    private static final Pattern LINK =
        Pattern.compile("(?i)\\b(?:href|src)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

    /** What the server keeps about one file or folder. */
    private static class State {
        boolean versioned, checkedOut;
        String locker, owner;
    }

    private record Reply(int code, String type, byte[] body, String extraHeaders) {}

    private final Path root;
    private final ServerSocket socket;
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, State> states = new HashMap<>();   // keyed by path below root, "/"-separated
    private final List<String> brokenLinks = new ArrayList<>();
    private String lastChecked;
    private Thread acceptor;

    public WebPublishingServer(File root, int port, String... userColonPassword) {
        this.root = root.toPath().toAbsolutePath().normalize();
        for (String up : userColonPassword) {
            int c = up.indexOf(':');
            users.put(c < 0 ? up : up.substring(0, c), c < 0 ? "" : up.substring(c + 1));
        }
        try {
            // This binds only to the loopback address, so only programs on this machine can
            // connect, unlike the real server, which answers over the network.
            socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void start() {
        acceptor = new Thread(this::acceptLoop, "WebPublishingServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Closes the socket and waits for the accepting thread, so no connection is taken afterwards. */
    public void stop() {
        try {
            socket.close();
            if (acceptor != null) acceptor.join(2000);
        } catch (IOException | InterruptedException e) {
            // already closed
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "WebPublishingServer connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // socket closed by stop()
            }
        }
    }

    /** Reads one request (LF or CRLF lines, then Content-length bytes), answers it and closes. */
    private void serve(Socket s) {
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            Reply r;
            try {
                String[] request = line(in).split(" ");
                Map<String, String> h = new HashMap<>();
                for (String l; !(l = line(in)).isEmpty(); ) {
                    int c = l.indexOf(':');
                    if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(Locale.ROOT), l.substring(c + 1).trim());
                }
                String len = h.get("content-length");
                byte[] body = in.readNBytes(len == null ? 0 : Integer.parseInt(len));
                synchronized (this) {
                    r = request.length < 2 ? status(400) : handle(request[0], request[1], h, body);
                }
            } catch (RuntimeException e) {
                r = status(400);
            } catch (IOException e) {
                r = status(500);
            }
            String head = "HTTP/1.0 " + r.code + " " + reason(r.code) + "\r\n"
                + "Server: WebPublishingServer stand-in\r\n"
                + "Content-type: " + r.type + "\r\n"
                + "Content-length: " + r.body.length + "\r\n" + r.extraHeaders + "\r\n";
            OutputStream out = s.getOutputStream();
            out.write(head.getBytes(ISO_8859_1));
            out.write(r.body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) b.write(c);
        String l = b.toString(ISO_8859_1);
        return l.endsWith("\r") ? l.substring(0, l.length() - 1) : l;
    }

    private Reply handle(String method, String target, Map<String, String> h, byte[] body) throws IOException {
        int q = target.indexOf('?');
        String query = q < 0 ? "" : target.substring(q + 1);
        Path p = resolve(q < 0 ? target : target.substring(0, q));
        String user = user(h.get("authorization"));
        if (!READ_METHODS.contains(method) && !(method.equals("POST") && query.equals("wp-verify-link")) && user == null)
            return new Reply(401, "text/plain", "401 Unauthorized\n".getBytes(ISO_8859_1),
                             "WWW-Authenticate: Basic realm=\"WebPub\"\r\n");
        if (p == null) return status(403);
        String key = key(p);
        State st = states.get(key);
        boolean exists = Files.exists(p), dir = Files.isDirectory(p);
        boolean heldByOther = st != null && st.locker != null && !st.locker.equals(user);
        switch (method) {
        case "GET":
            if (query.equals("wp-link-info")) return new Reply(200, "text/html", linkPage().getBytes(UTF_8), "");
            if (!exists) return status(404);
            if (dir) return status(403);
            return new Reply(200, contentType(p), Files.readAllBytes(p), "");
        case "PUT":
            if (dir || heldByOther) return status(403);
            Files.createDirectories(p.getParent());
            Files.write(p, body);
            State ps = state(key);
            if (!exists) ps.owner = user;
            // A Content-version header only marks the file as versioned here, and the new body
            // still overwrites the old one, whereas the real server keeps the earlier revisions of
            // a versioned file.
            if (h.containsKey("content-version")) ps.versioned = true;
            return status(exists ? 200 : 201);
        case "EDIT":
            if (!exists) return status(404);
            if (dir) return status(403);
            if (h.containsKey("content-lock")) {
                if (heldByOther) return status(403);
                State es = state(key);
                es.checkedOut = true;
                es.locker = user;
            }
            return new Reply(200, contentType(p), Files.readAllBytes(p), "");
        case "LOCK":
        case "UNLOCK":
            if (!exists) return status(404);
            if (heldByOther) return status(403);
            State ls = state(key);
            if (method.equals("LOCK")) {
                ls.locker = user;
            } else {
                ls.locker = null;
                ls.checkedOut = false;
            }
            return status(200);
        case "DELETE":
            if (!exists) return status(404);
            if (key.isEmpty() || lockedBelow(key, user)) return status(403);
            try (Stream<Path> w = Files.walk(p)) {
                for (Path f : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
            }
            states.keySet().removeIf(k -> below(k, key));
            return status(200);
        case "MKDIR":
            if (exists) return status(403);
            if (!Files.isDirectory(p.getParent())) return status(404);
            Files.createDirectory(p);
            state(key).owner = user;
            return status(201);
        case "MOVE":
        case "COPY":
            return moveOrCopy(method.equals("MOVE"), p, h.get("new-uri"), user);
        case "STARTREV":
        case "STOPREV":
            if (!exists) return status(404);
            // Starting or stopping revision control only sets or clears the VERSIONED bit that
            // INDEX reports, and no earlier copy of the file is stored, unlike the real server's
            // revision control.
            state(key).versioned = method.equals("STARTREV");
            return status(200);
        case "INDEX":
            if (!exists) return status(404);
            StringBuilder b = new StringBuilder();
            if (dir) {
                try (Stream<Path> list = Files.list(p)) {
                    for (Path f : list.sorted().collect(Collectors.toList())) b.append(indexLine(f));
                }
            } else {
                b.append(indexLine(p));
            }
            return new Reply(200, "text/plain", b.toString().getBytes(ISO_8859_1), "");
        case "GETATTRIBUTENAMES":
            if (!exists) return status(404);
            StringBuilder names = new StringBuilder();
            for (String f : FIELDS) names.append("Attribute: ").append(f).append('\n');
            return new Reply(200, "text/plain", names.toString().getBytes(ISO_8859_1), "");
        case "GETATTRIBUTE":
            String name = h.get("attribute");
            int i = name == null ? -1 : Arrays.asList(FIELDS).indexOf(name);
            if (!exists || i < 0) return status(404);
            String value = "Attribute: " + name + "\nValue: " + fields(p)[i] + "\n";
            return new Reply(200, "text/plain", value.getBytes(ISO_8859_1), "");
        case "POST":
            if (!query.equals("wp-verify-link"))
                return new Reply(200, "text/plain", body, "");
            if (!exists) return status(404);
            int pages = verifyLinks(p);
            return new Reply(200, "text/plain", (pages + " pages checked, " + brokenLinks.size()
                             + " broken links\n").getBytes(ISO_8859_1), "");
        default:
            return status(501);
        }
    }

    private Reply moveOrCopy(boolean move, Path p, String newUri, String user) throws IOException {
        if (newUri == null) return status(400);
        Path t = resolve(newUri.contains("://") ? URI.create(newUri).getRawPath() : newUri);
        if (!Files.exists(p)) return status(404);
        String from = key(p);
        if (t == null || Files.exists(t) || t.startsWith(p) || (move && lockedBelow(from, user)))
            return status(403);
        if (!Files.isDirectory(t.getParent())) return status(404);
        String to = key(t);
        if (move) {
            Files.move(p, t);
            Map<String, State> moved = new HashMap<>();
            for (String k : new ArrayList<>(states.keySet()))
                if (below(k, from)) moved.put(to + k.substring(from.length()), states.remove(k));
            states.putAll(moved);
        } else {
            try (Stream<Path> w = Files.walk(p)) {
                for (Path f : w.collect(Collectors.toList())) {
                    Path c = t.resolve(p.relativize(f));
                    Files.copy(f, c);
                    State s = new State();
                    s.owner = user;
                    states.put(key(c), s);
                }
            }
        }
        return status(201);
    }

    /** Checks the href/src links of the HTML file p, or of the HTML files under the folder p. */
    private int verifyLinks(Path p) throws IOException {
        brokenLinks.clear();
        lastChecked = "/" + key(p);
        List<Path> pages;
        try (Stream<Path> w = Files.walk(p)) {
            pages = w.filter(f -> Files.isRegularFile(f) && f.getFileName().toString().matches("(?i).*\\.html?"))
                .sorted().collect(Collectors.toList());
        }
        for (Path page : pages) {
            Matcher m = LINK.matcher(Files.readString(page, ISO_8859_1));
            while (m.find()) {
                String link = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
                if (isBroken(page, link.trim())) brokenLinks.add("/" + key(page) + ": " + link);
            }
        }
        return pages.size();
    }

    /** A link is broken when it points at this server (relatively or by absolute path) and names nothing here. */
    private boolean isBroken(Path page, String link) {
        if (link.isEmpty() || link.startsWith("#")) return false;
        try {
            URI base = new URI("http", null, "127.0.0.1", getPort(), "/" + key(page), null, null);
            URI u = base.resolve(new URI(link.replace(" ", "%20")));
            int port = u.getPort() < 0 ? 80 : u.getPort();
            if (!"http".equalsIgnoreCase(u.getScheme()) || port != getPort()
                || !("127.0.0.1".equals(u.getHost()) || "localhost".equalsIgnoreCase(u.getHost())))
                return false;   // mailto:, javascript:, other hosts
            Path t = resolve(u.getRawPath());
            return t == null || !Files.exists(t);
        } catch (URISyntaxException | IllegalArgumentException e) {
            return true;
        }
    }

    private String linkPage() {
        StringBuilder b = new StringBuilder("<html><head><title>Link report</title></head><body>\n<h1>Link report</h1>\n");
        if (lastChecked == null) {
            b.append("<p>No link check has been made.</p>\n");
        } else {
            b.append("<p>").append(brokenLinks.size()).append(" broken links under ")
                .append(html(lastChecked)).append("</p>\n<ul>\n");
            for (String l : brokenLinks) b.append("<li>").append(html(l)).append("</li>\n");
            b.append("</ul>\n");
        }
        return b.append("</body></html>\n").toString();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String indexLine(Path p) throws IOException {
        return Arrays.stream(fields(p)).map(f -> "\"" + f + "\"").collect(Collectors.joining(" ")) + "\n";
    }

    private String[] fields(Path p) throws IOException {
        State s = states.getOrDefault(key(p), new State());
        boolean dir = Files.isDirectory(p);
        int code = (s.versioned ? VERSIONED : 0) | (s.checkedOut ? CHECKED_OUT : 0) | (s.locker != null ? LOCKED : 0);
        return new String[] {
            p.equals(root) ? "/" : p.getFileName().toString(),
            dir ? "directory" : contentType(p),
            dir ? "0" : String.valueOf(Files.size(p)),
            DATE.format(Files.getLastModifiedTime(p).toInstant()),
            String.valueOf(code),
            s.locker == null ? "" : s.locker,
            s.owner == null ? "" : s.owner};
    }

    private static String contentType(Path p) {
        String t = URLConnection.guessContentTypeFromName(p.getFileName().toString());
        return t == null ? "application/octet-stream" : t;
    }

    /** The file or folder a URL path names, or null when it lies outside the served folder. */
    private Path resolve(String urlPath) {
        String s = URLDecoder.decode(urlPath.replace("+", "%2B"), UTF_8).replaceFirst("^/+", "");
        Path p = root.resolve(s).normalize();
        return p.startsWith(root) ? p : null;
    }

    private String key(Path p) {
        return root.relativize(p).toString().replace(File.separatorChar, '/');
    }

    private State state(String key) {
        return states.computeIfAbsent(key, k -> new State());
    }

    private static boolean below(String k, String key) {
        return key.isEmpty() || k.equals(key) || k.startsWith(key + "/");
    }

    private boolean lockedBelow(String key, String user) {
        return states.entrySet().stream().anyMatch(e -> below(e.getKey(), key)
            && e.getValue().locker != null && !e.getValue().locker.equals(user));
    }

    /** The known user an "Authorization: Basic ..." value names, or null. */
    private String user(String auth) {
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        try {
            String up = new String(Base64.getDecoder().decode(auth.substring(6).trim()), UTF_8);
            int c = up.indexOf(':');
            return c > 0 && up.substring(c + 1).equals(users.get(up.substring(0, c))) ? up.substring(0, c) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Reply status(int code) {
        return new Reply(code, "text/plain", (code + " " + reason(code) + "\n").getBytes(ISO_8859_1), "");
    }

    private static String reason(int code) {
        switch (code) {
        case 200: return "OK";
        case 201: return "Created";
        case 400: return "Bad Request";
        case 401: return "Unauthorized";
        case 403: return "Forbidden";
        case 404: return "Not Found";
        case 500: return "Internal Server Error";
        default: return "Not Implemented";
        }
    }

    public static void main(String[] args) {
        if (args.length < 3) {
            System.err.println("usage: java server.WebPublishingServer <folder> <port> <user:password>...");
            System.exit(2);
        }
        WebPublishingServer s = new WebPublishingServer(new File(args[0]), Integer.parseInt(args[1]),
                                                        Arrays.copyOfRange(args, 2, args.length));
        System.out.println("Web-publishing server for " + s.root + " listening on http://127.0.0.1:" + s.getPort() + "/");
        s.acceptLoop();
    }
}
