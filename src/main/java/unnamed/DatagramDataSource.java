/*
 * Reads UDP datagrams from the host and port of a Uri and hands them out as a byte stream. b opens
 * a unicast or multicast socket bound to that address, read hands out one received packet in
 * pieces across calls, and close releases the socket. b must succeed before read, since read uses
 * the socket b sets.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class DatagramDataSource extends xg {

    /**
     * Holds one datagram at a time; receive truncates a longer datagram to 2000 bytes.
     */
    public final byte[] buffer = new byte[2000];

    public final DatagramPacket packet = new DatagramPacket(this.buffer, 0, 2000);

    public Uri uri;

    public DatagramSocket socket;

    public MulticastSocket multicastSocket;

    public InetAddress address;

    public boolean opened;

    // Bytes of the last received packet not yet handed out by read
    public int packetRemaining;

    public DatagramDataSource() {
        super(true);
    }

    @Override
    public final void close() {
        this.uri = null;
        // Leaving the group may fail; the error is dropped so that the socket is still closed.
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.address;
                inetAddress.getClass();
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // d runs only after a successful b has set opened, so a second close, or a close after a
        // failed b, does not call it.
        if (this.opened) {
            this.opened = false;
            d();
        }
    }

    @Override
    public final long b(ex spec) throws a80 {
        Uri specUri = spec.a;
        this.uri = specUri;
        String host = specUri.getHost();
        host.getClass();
        int port = this.uri.getPort();
        // e runs before the socket is created and f only once it is ready, so f is skipped if
        // opening throws.
        e();
        try {
            this.address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            InetAddress inetAddress = this.address;
            // A multicast address gets a MulticastSocket that joins the group and is also stored
            // as socket, so read and close work through one field.
            if (inetAddress.isMulticastAddress()) {
                MulticastSocket multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket = multicastSocket;
                this.socket = multicastSocket;
                multicastSocket.joinGroup(inetAddress);
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            // receive waits at most 8000 ms; a timeout surfaces from read as a80.
            this.socket.setSoTimeout(8000);
        } catch (SecurityException securityException) {
            throw new a80(securityException);
        } catch (IOException ioException) {
            throw new a80(ioException);
        }
        this.opened = true;
        f(spec);
        return -1L;
    }

    @Override
    public final int read(byte[] target, int offset, int readLength) throws a80 {
        if (readLength == 0) {
            return 0;
        }
        // A new packet is received only when the previous one is used up, and c runs once per
        // received packet.
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                datagramSocket.getClass();
                datagramSocket.receive(this.packet);
            } catch (SocketTimeoutException timeoutException) {
                throw new a80(timeoutException);
            } catch (IOException ioException) {
                throw new a80(ioException);
            }
            this.packetRemaining = this.packet.getLength();
            c();
        }
        int packetLength = this.packet.getLength();
        int remaining = this.packetRemaining;
        int bytesToRead = Math.min(remaining, readLength);
        // Copies from where the last read stopped. With a 1200-byte packet and reads of 500, the
        // first read copies bytes 0-499, the second 500-999 and the third the last 200.
        System.arraycopy(this.buffer, packetLength - remaining, target, offset, bytesToRead);
        this.packetRemaining -= bytesToRead;
        return bytesToRead;
    }
}
