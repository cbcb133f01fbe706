// Stand-in for the mchat chat server: socket.io rooms, messages, typing, user counts, P2P signalling, plus upload, file and TURN credential endpoints.
'use strict';

const crypto = require('crypto');
const fs = require('fs');
const http = require('http');
const os = require('os');
const path = require('path');
const busboy = require('busboy');
const { Server } = require('socket.io');

const port = Number(process.argv[2] || 0);
const uploadDir = fs.mkdtempSync(path.join(os.tmpdir(), 'mchat-stub-'));
const uploads = new Map(); // stored file name -> mime type
const turnSecret = crypto.randomBytes(32);
const turnTtl = 3600;

function sendJson(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify(body));
}

function upload(req, res) {
  let form;
  try {
    form = busboy({ headers: req.headers });
  } catch (e) {
    return sendJson(res, 400, { success: false, error: e.message });
  }
  let stored = null;
  let failed = null;
  const writes = [];
  form.on('file', (field, stream, info) => {
    if (field !== 'file' || stored) return stream.resume();
    const ext = path.extname(info.filename || '').replace(/[^A-Za-z0-9.]/g, '');
    const name = crypto.randomUUID() + ext;
    stored = { name, fileName: info.filename || name, mimeType: info.mimeType || 'application/octet-stream', size: 0 };
    stream.on('data', (chunk) => { stored.size += chunk.length; });
    const out = fs.createWriteStream(path.join(uploadDir, name));
    writes.push(new Promise((resolve) => {
      out.on('finish', resolve);
      out.on('error', (e) => { failed = e; resolve(); });
    }));
    stream.pipe(out);
  });
  form.on('error', (e) => { if (!res.headersSent) sendJson(res, 400, { success: false, error: e.message }); });
  form.on('close', async () => {
    await Promise.all(writes);
    if (res.headersSent) return;
    if (failed) return sendJson(res, 500, { success: false, error: failed.message });
    if (!stored) return sendJson(res, 400, { success: false, error: 'No file part' });
    uploads.set(stored.name, stored.mimeType);
    sendJson(res, 200, {
      success: true,
      data: {
        fileUrl: `http://${req.headers.host}/files/${stored.name}`,
        fileName: stored.fileName,
        size: stored.size,
        mimeType: stored.mimeType,
      },
    });
  });
  req.pipe(form);
}

function turnCredentials(req, res) {
  const username = `${Math.floor(Date.now() / 1000) + turnTtl}:${crypto.randomBytes(8).toString('hex')}`;
  const credential = crypto.createHmac('sha1', turnSecret).update(username).digest('base64');
  const host = (req.headers.host || '127.0.0.1').replace(/:\d+$/, '');
  sendJson(res, 200, { iceServers: [{ urls: [`turn:${host}:3478`], username, credential }], ttl: turnTtl });
}

const server = http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  if (req.method === 'POST' && url.pathname === '/files/upload') return upload(req, res);
  if (req.method === 'GET' && url.pathname === '/turn-credentials') return turnCredentials(req, res);
  const file = url.pathname.startsWith('/files/') ? url.pathname.slice(7) : null;
  if (req.method === 'GET' && uploads.has(file)) {
    res.writeHead(200, { 'Content-Type': uploads.get(file) });
    return fs.createReadStream(path.join(uploadDir, file)).pipe(res);
  }
  sendJson(res, 404, { success: false, error: 'Not found' });
});

const io = new Server(server, { path: '/socket.io/' });
const rooms = new Set(); // codes of created rooms; members are the socket.io room of the same name

function roomSize(code) {
  const members = io.sockets.adapter.rooms.get(code);
  return members ? members.size : 0;
}

function newCode() {
  let code;
  do { code = String(crypto.randomInt(100000, 1000000)); } while (rooms.has(code));
  return code;
}

function ackWith(ack, body) {
  if (typeof ack === 'function') ack(body);
}

io.on('connection', (socket) => {
  socket.data.room = null;

  function leave() {
    const code = socket.data.room;
    if (!code) return;
    socket.leave(code);
    socket.data.room = null;
    io.to(code).emit('userLeft', { userId: socket.id, totalUsers: roomSize(code) });
  }

  function inRoom(code) {
    return typeof code === 'string' && code !== '' && socket.data.room === code;
  }

  socket.on('createRoom', (data, ack) => {
    if (typeof data === 'function') ack = data;
    const code = newCode();
    rooms.add(code);
    ackWith(ack, { code });
  });

  socket.on('joinRoom', (data, ack) => {
    const code = String((data && data.code) || '');
    if (!rooms.has(code)) return ackWith(ack, { error: 'Room not found' });
    if (socket.data.room !== code) {
      leave();
      socket.join(code);
      socket.data.room = code;
    }
    const totalUsers = roomSize(code);
    ackWith(ack, { success: true, code, totalUsers });
    io.to(code).emit('userJoined', { userId: socket.id, totalUsers });
  });

  socket.on('leaveRoom', (data, ack) => {
    leave();
    ackWith(ack, { success: true });
  });

  socket.on('sendMessage', (data, ack) => {
    const msg = Object.assign({}, data);
    if (!inRoom(msg.code)) return ackWith(ack, { error: 'Not in room' });
    // The app matches its own echo by id against the clientMessageId it sent, so that id is kept.
    msg.id = typeof msg.clientMessageId === 'string' && msg.clientMessageId !== '' ? msg.clientMessageId : crypto.randomUUID();
    msg.timestamp = Date.now();
    io.to(msg.code).emit('newMessage', msg);
    ackWith(ack, { success: true, id: msg.id });
  });

  for (const [event, out] of [['userTyping', 'userTyping'], ['stopTyping', 'userStopTyping']]) {
    socket.on(event, (data) => {
      if (data && inRoom(data.roomCode)) socket.to(data.roomCode).emit(out, { userId: socket.id });
    });
  }

  socket.on('sendFile', (data, ack) => {
    const code = data && data.code;
    if (!inRoom(code)) return ackWith(ack, { error: 'Not in room' });
    if (roomSize(code) < 2) return ackWith(ack, { error: 'No peer in room' });
    ackWith(ack, { transferId: crypto.randomUUID() });
  });

  for (const event of ['p2pOffer', 'p2pAnswer', 'p2pIceCandidate']) {
    socket.on(event, (data) => {
      if (data && inRoom(data.roomCode)) socket.to(data.roomCode).emit(event, data);
    });
  }

  socket.on('disconnect', leave);
});

server.listen(port, '127.0.0.1', () => {
  console.log(`mchat stub server listening on ${server.address().port}`);
});
