<html><body><h1>api/sport_top.php</h1><p>Sample page.</p></body></html>
