<html><body><h1>api/sport_tv_today.php</h1><p>Sample page.</p></body></html>
