package unnamed;

import android.net.Uri;

import java.util.Arrays;

/** Parses the {@code "RTP-Info"} header. */
public final class RtpInfoParser {

  /** Parses the value of an {@code "RTP-Info"} header and returns the corresponding track info. */
  public static ReadOnlyList parse(Uri requestUri, String headerValue)
      throws ParserException {
    ArgChecks.checkNonNegative(4, "initialCapacity");
    Object[] infos = new Object[4];
    int size = 0;
    for (String info : headerValue.split(",", -1)) {
      int sequenceNumber = -1;
      long timestampUs = -9223372036854775807L;
      Uri uri = null;
      for (String infoPart : info.split(";", -1)) {
        try {
          String[] linePair = infoPart.split("=", 2);
          String key = linePair[0];
          String value = linePair[1];
          switch (key) {
            case "url":
              uri = resolve(requestUri, value);
              break;
            case "seq":
              sequenceNumber = Integer.parseInt(value);
              break;
            case "rtptime":
              timestampUs = Long.parseLong(value);
              break;
            default:
              throw ParserException.create(key, /* cause= */ null);
          }
        } catch (Exception e) {
          throw ParserException.create(infoPart, e);
        }
      }
      if (uri == null || uri.getScheme() == null) {
        throw ParserException.create(info, /* cause= */ null);
      }
      if (sequenceNumber != -1 || timestampUs != -9223372036854775807L) {
        RtpInfoParser trackInfo = new RtpInfoParser(sequenceNumber, timestampUs, uri);
        int newSize = size + 1;
        int capacity = ListCapacity.expand(infos.length, newSize);
        if (capacity > infos.length) {
          infos = Arrays.copyOf(infos, capacity);
        }
        infos[size] = trackInfo;
        size = newSize;
      } else {
        throw ParserException.create(info, /* cause= */ null);
      }
    }
    return ReadOnlyLists.fromArray(infos, size);
  }

  /** The sequence number, or {@code -1} if absent. */
  public final int sequenceNumber;

  /** The RTP timestamp, or {@code -9223372036854775807} if absent. */
  public final long rtpTime;

  /**
   * The {@link Uri} of the media track.
   *
   * <p>Guaranteed to be an absolute {@link Uri}, which can therefore be parsed directly without
   * explicitly providing a base {@link Uri}.
   */
  public final Uri uri;

  public RtpInfoParser(int sequenceNumber, long rtpTime, Uri uri) {
    this.rtpTime = rtpTime;
    this.sequenceNumber = sequenceNumber;
    this.uri = uri;
  }

  public static Uri resolve(Uri uri, String streamId) {
    Checks.checkArgument(uri.getScheme().equals(""));
    Uri resolvedUri = Uri.parse(streamId);
    if (resolvedUri.isAbsolute()) {
      return resolvedUri;
    }

    resolvedUri = Uri.parse("" + streamId);
    String uriPrefix = uri.toString();
    if (!resolvedUri.getHost().equals(uri.getHost())) {
      if (uriPrefix.endsWith("/")) {
        resolvedUri = UriResolver.resolve(uriPrefix, streamId);
      } else {
        resolvedUri = UriResolver.resolve(uriPrefix + "/", streamId);
      }
    }
    return resolvedUri;
  }
}
